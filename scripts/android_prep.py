#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the AARs that maven-dependency-plugin copied into the build dir's aars/ (classes into
classes/, test-only ones into test-classes/), rewrites their resources into a
form Debian's aapt 1 accepts, builds a tiny package holding android:attr/lStar (API 29's
framework-res lacks it), runs aapt to make resources.ap_ and R.java for the app and
every library package and writes Robolectric's test_config.properties.

Usage: android_prep.py <project dir> <build dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.soldenor.resizevideo.converter"

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2])


def unpack(aar_dir, classes_dir):
    """Unzips each AAR and its jars; returns (res dir, package) of those with resources."""
    found = []
    for aar in sorted(glob.glob(os.path.join(target, aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        # The *.kotlin_module files let kotlinc find the libraries' top-level functions.
                        if member.endswith(".class") or member.endswith(".kotlin_module") or not member.startswith("META-INF/"):
                            z.extract(member, classes_dir)
        manifest = open(os.path.join(out, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            found.append((name, res, package))
    return found


def qualifier_api(folder):
    match = re.search(r"-v(\d+)$", folder)
    return int(match.group(1)) if match else 0


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<macro\s+name=\"[^\"]*\"[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">\s*(-?[\d.]+%)\s*</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(match):
        seen = set()

        def attr(m):
            name = m.group(1)
            if name in seen:
                return ""
            seen.add(name)
            tag = m.group(0)
            if name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            return tag

        body = re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', attr, match.group(2))
        return match.group(1) + body + match.group(3)

    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)


def rewrite_res(name, res):
    out = os.path.join(target, "aar-res", name)
    if os.path.isdir(out):
        shutil.rmtree(out)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"[^>]*>(.*?)</macro>", open(f).read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        if qualifier_api(folder) >= 30:
            continue
        os.makedirs(os.path.join(out, folder))
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(out, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r"@id/", "@+id/", text)
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            open(dst, "w", encoding="utf-8").write(text)
    return out


def lstar_package():
    """A tiny package id 0x01 that adds android:attr/lStar for linking only."""
    work = os.path.join(target, "lstar")
    apk = os.path.join(work, "lstar.apk")
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(work, "res", "values"), exist_ok=True)
    open(os.path.join(work, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(work, "res", "values", "attrs.xml"), "w").write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
                    "-S", os.path.join(work, "res"), "-F", apk], check=True)
    return apk



def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libraries = unpack("aars", classes)
    unpack("test-aars", test_classes)
    res_dirs = [rewrite_res(name, res) for name, res, _ in libraries]
    packages = sorted({package for _, _, package in libraries})
    gen = os.path.join(target, "generated-sources", "r")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-I", lstar_package(),
               "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["--extra-packages", ":".join(packages), "-J", gen,
                "-F", os.path.join(target, "resources.ap_")]
    result = subprocess.run(command, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if "is beyond type entryCount" not in l]
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + "\n".join(errors))
    config = os.path.join(target, "generated-test-resources", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        f"android_resource_apk={target}/resources.ap_\n"
        f"android_merged_manifest={base}/src/main/AndroidManifest.xml\n"
        f"android_merged_assets={base}/src/main/assets\n"
        f"android_custom_package={PACKAGE}\n")


main()
