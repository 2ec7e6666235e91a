/*
 * Cross-checks resource ids between public.xml, the generated R class and the resources
 * Robolectric loads. It then requires every standalone ten-digit number starting with 21 in the
 * main Java sources to be one of those pinned ids. The first loop fills the pinned map while
 * asserting each entry, so the source scan depends on that loop having run first. Paths are
 * relative, so the test must run with the module directory as its working directory.
 */
package com.soldenor.resizevideo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;


import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every numeric resource id in the code is pinned in public.xml and is that resource in R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdTest {

    @Test
    public void numericIdsInTheCodeAreTheirNamedResources() throws Exception {
        String publicXml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")));
        Matcher entry = Pattern.compile(
                "<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]{8})\"").matcher(publicXml);
        Map<Integer, String> pinned = new HashMap<>();
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        while (entry.find()) {
            String type = entry.group(1);
            String name = entry.group(2);
            // Eight hex digits can exceed the int range, so they are parsed as a long and then
            // narrowed, which keeps the 32-bit pattern: "80000000" gives 2147483648L and then the
            // int -2147483648, a value Integer.parseInt with radix 16 would reject.
            int id = (int) Long.parseLong(entry.group(3), 16);
            pinned.put(id, type + "/" + name);
            // Reads the static field R$type.name by reflection; an entry with no such class or
            // field throws here and fails the test.
            int generated = Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
            assertEquals(type + "/" + name, id, generated);
            assertEquals(type + "/" + name, type, resources.getResourceTypeName(id));
            assertEquals(type + "/" + name, name, resources.getResourceEntryName(id));
        }
        TreeSet<String> missing = new TreeSet<>();
        // The word boundaries keep longer digit runs from matching, so only standalone ten-digit
        // numbers beginning with 21 are checked.
        Pattern number = Pattern.compile("\\b21[0-9]{8}\\b");
        // Files.walk keeps directory handles open until its stream is closed, hence the
        // try-with-resources.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            files.filter(Files::isRegularFile).forEach(file -> {
                // read rethrows IOException unchecked because the forEach lambda cannot throw
                // checked exceptions.
                Matcher m = number.matcher(read(file));
                while (m.find()) {
                    if (!pinned.containsKey((int) Long.parseLong(m.group()))) {
                        missing.add(m.group() + " in " + file);
                    }
                }
            });
        }
        // The TreeSet lists the unpinned numbers, with their files, in sorted order in the failure
        // message.
        assertTrue("not pinned in public.xml: " + missing, missing.isEmpty());
    }

    private static String read(Path file) {
        try {
            return new String(Files.readAllBytes(file));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
