/*
 * Packs many unrelated callback roles into one object: an int kind and an Object target are set at
 * construction, and each interface method casts the target to the type its role needs, such as a
 * latch, a loader task, a byte reader, a consent map or a coordinator layout. A method works only
 * on an instance built with a matching target; otherwise the cast throws ClassCastException. The
 * constructors fix which target each kind gets, and toString is the one method that branches on
 * kind, for kind 16. Callers must therefore build an instance with the right constructor and then
 * call only the methods of that role.
 */
package app.binding;

import errors.PendingException;

import base.AttachInfo;

import tasks.CaptureListener;
import di.Provider;
import tasks.SuccessListener;

import attach.AttachListener;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo;

import com.google.android.material.card.MaterialCardView;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import bridge.ContextBridge;

import webvtt.CueParser;
import webvtt.WebvttCueInfoBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import handlers.HandlerListener;
import handlers.Listener;

import camera.ZoomImplementation;

import measurement.AnalyticsContext;
import measurement.AnalyticsEventSink;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.DeepLinkCallback;
import measurement.Measurement;
import measurement.MeasurementPrefs;
import measurement.MeasurementLogger;

import linking.LinkValidator;

import events.EventTask;

import loader.LoaderTask;

import inject.ContextHolder;
import inject.ContextProvider;

import callbacks.LatchCallback;

import analytics.AnalyticsReceiver;

import crashlog.EventLogger;
import crashlog.EventSource;

public final class TaggedCallback implements Provider, SuccessListener, CaptureListener, ContextProvider, MenuBuilder.Callback, SubtitleParser, LatchCallback, HandlerListener, AttachListener, ZoomImplementation, OnApplyWindowInsetsListener, DeepLinkCallback, AnalyticsEventSink, AnalyticsReceiver {
    /**
     * Selects the role; after construction only toString reads it.
     */
    public final int kind;
    /**
     * The object each role works on; its runtime type must match what the called method casts it
     * to.
     */
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only the name input as the target, under kind 0; the other views are not stored.
     */
    public TaggedCallback(MaterialCardView dialogCard, EditText nameInput, ImageView closeButton, MaterialCardView saveButton) {
        this.kind = 0;
        this.target = nameInput;
    }

    /**
     * The target depends on the kind. Kind 6 gets a fresh ParsableByteArray, 16 an empty consent map, and
     * 19 and 20 a quirk fetched from the registry. Every other kind gets a latch counting down
     * from one, which onSuccess, onFailure or onError releases.
     */
    public TaggedCallback(int kind) {
        this.kind = kind;
        if (kind == 6) {
            this.target = new ParsableByteArray();
        } else if (kind == 16) {
            this.target = new EnumMap(ConsentType.class);
        } else if (kind == 19) {
            this.target = DeviceQuirks.get(SmallDisplaySizeQuirk.class);
        } else if (kind == 20) {
            this.target = DeviceQuirks.get(ExtraCroppingQuirk.class);
        } else {
            this.target = new CountDownLatch(1);
        }
    }

    public TaggedCallback(List list) {
        this.kind = 14;
        // The cast needs a list that extends AbstractCollection, or it throws ClassCastException
        // here. parseCaptions returns this list when no descriptor with tag 134 is found.
        this.target = (AbstractCollection) list;
    }

    /**
     * Passes the bundle on with the fixed strings "clx" and "_ae". The target must be both an
     * EventSource and an EventLogger.
     */
    @Override
    public void logAdEvent(Bundle bundle) {
        ((EventLogger) ((EventSource) this.target)).log("clx", "_ae", bundle);
    }

    @Override
    public void onAttached(AttachInfo attachInfo) {
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
    }

    /**
     * Blocks until the loader task's condition opens, then throws the error the task recorded, if
     * any. The catch also receives that error and any ClassCastException, and rethrow passes each
     * one out unchanged, checked or not, so callers see the task's own exception type.
     */
    @Override
    public void awaitCompletion() {
        try {
            LoaderTask task = (LoaderTask) this.target;
            task.condition.block();
            PendingException pendingException = task.pendingError;
            if (pendingException != null) {
                throw pendingException;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object asSafeParcelable() {
        return this.target;
    }

    /**
     * Only 200, 204 and 304 with no exception go on to parse the body. Any other code, or one of
     * those codes with an exception, reaches the warning at the end with the code and the
     * exception. For example, 500 takes the else branch, and 200 with an IOException falls through
     * to the same warning.
     */
    @Override
    public void onDeepLinkResponse(int responseCode, IOException exception, byte[] response) {
        String message;
        Measurement measurement = (Measurement) this.target;
        MeasurementLogger logger = measurement.logger;
        if (responseCode == 200 || responseCode == 204 || responseCode == 304) {
            if (exception == null) {
                MeasurementPrefs prefs = measurement.prefs;
                Measurement.ensureInitialized(prefs);
                // Set before the body is inspected, so an empty or unusable response still marks
                // the deferred link as fetched.
                prefs.deferredLinkFetched.setValue(true);
                if (response == null || response.length == 0) {
                    Measurement.ensureLogger(logger);
                    logger.verbose.log("Deferred Deep Link response empty.");
                    return;
                }
                try {
                    String responseText = new String(response);
                    JSONObject json = new JSONObject(responseText);
                    // optString returns the default for a missing key, so a body without
                    // "deeplink" ends at the empty check below.
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        Measurement.ensureLogger(logger);
                        logger.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    String adSource = json.optString("gad_source", "");
                    double timestamp = json.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    LinkValidator linkValidator = measurement.linkValidator;
                    Measurement.ensureInitialized(linkValidator);
                    Measurement linkOwner = (Measurement) linkValidator.owner;
                    Context context = linkOwner.context;
                    boolean resolvable = false;
                    if (!TextUtils.isEmpty(deepLink)) {
                        // A link counts as valid only when at least one installed activity answers
                        // a VIEW intent for its URI.
                        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                        if (activities != null && !activities.isEmpty()) {
                            resolvable = true;
                        }
                    }
                    if (!resolvable) {
                        Measurement.ensureLogger(logger);
                        logger.warn.logWithTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        return;
                    }
                    // gbraid and gad_source are added only when present, while gclid is always
                    // put, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    // The campaign event is recorded before the link is persisted, so it is logged
                    // even if the commit below fails.
                    measurement.eventRecorder.recordEvent("auto", "_cmp", bundle);
                    if (TextUtils.isEmpty(deepLink)) {
                        return;
                    }
                    try {
                        SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                        editor.putString("deeplink", deepLink);
                        // The double is stored as its raw bit pattern so Double.longBitsToDouble
                        // can read it back exactly; 1.5, for instance, is stored as
                        // 0x3FF8000000000000.
                        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // A failed commit returns without broadcasting, so the broadcast goes out
                        // only for a link that was stored.
                        if (!editor.commit()) {
                            return;
                        }
                    } catch (RuntimeException e) {
                        MeasurementLogger logger2 = linkOwner.logger;
                        Measurement.ensureLogger(logger2);
                        logger2.error.logWith(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    Context ownerContext = linkOwner.context;
                    // From API 34 the broadcast carries BroadcastOptions. Older
                    // releases use a plain sendBroadcast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ownerContext.sendBroadcast(intent, null, BroadcastOptions.makeBasic().toBundle());
                        return;
                    } else {
                        ownerContext.sendBroadcast(intent);
                        return;
                    }
                } catch (JSONException jsonException) {
                    Measurement.ensureLogger(logger);
                    logger.error.logWith(jsonException, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            Measurement.ensureLogger(logger);
            message = "Network Request for Deferred Deep Link failed. response, exception";
        } else {
            Measurement.ensureLogger(logger);
            message = "Network Request for Deferred Deep Link failed. response, exception";
        }
        logger.warn.logWithPair(Integer.valueOf(responseCode), exception, message);
    }

    /**
     * A null or empty appId drops the event, logging an error only when the context has a
     * measurement owner. Otherwise the event is posted to the worker as an EventTask that carries
     * this object, so the calling thread does no logging.
     */
    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        AnalyticsContext analyticsContext = (AnalyticsContext) this.target;
        if (TextUtils.isEmpty(appId)) {
            Measurement owner = analyticsContext.measurement;
            if (owner != null) {
                MeasurementLogger logger = owner.logger;
                Measurement.ensureLogger(logger);
                logger.error.logWith(eventName, "AppId not known when logging event");
            }
            return;
        }
        analyticsContext.getWorker().post(new EventTask(this, appId, eventName, bundle));
    }

    /**
     * Replaces any earlier listener, and the AtomicReference makes the new one visible to other
     * threads that read it.
     */
    @Override
    public void setListener(Listener listener) {
        ((AtomicReference) this.target).set(listener);
    }

    /**
     * Returns what performIdentifierAction reports, which is whether an item with that id was
     * handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // ActionMenuView and Toolbar keep their listeners and providers package-private; performing the
        // item through the public Menu API reaches them in the same order.
        return ((ActionMenuView) this.target).getMenu().performIdentifierAction(menuItem.getItemId(), 0);
    }

    /**
     * Walks the descriptor bytes as tag, length and body triples and builds caption formats from
     * the last descriptor with tag 134. If no descriptor has that tag, it returns the target list
     * unchanged.
     */
    public List parseCaptions(EsInfo esInfo) {
        ParsableByteArray byteReader = new ParsableByteArray(esInfo.descriptorBytes);
        List captions = (List) this.target;
        while (byteReader.bytesLeft() > 0) {
            int tag = byteReader.readUnsignedByte();
            // end is taken after the length byte is read, so it points just past the body.
            // setPosition(end) below then skips unknown descriptors and any bytes the loop leaves
            // unread.
            int end = byteReader.readUnsignedByte() + byteReader.getPosition();
            if (tag == 134) {
                ArrayList formats = new ArrayList();
                // Only the low five bits give the entry count, so there are at most 31 entries.
                // Each entry takes six bytes: three for the language, a flags byte, an
                // accessibility byte and one skipped byte.
                int count = byteReader.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = byteReader.readString(3, StandardCharsets.UTF_8);
                    int flags = byteReader.readUnsignedByte();
                    // The top bit picks CEA-708, with the channel in the low six bits; otherwise
                    // the format is CEA-608 with the channel fixed at 1. For example, flags 133
                    // give CEA-708 channel 5, and flags 5 give CEA-608 channel 1.
                    boolean isCea708 = (flags & 128) != 0;
                    int channel = flags & 63;
                    String mimeType = isCea708 ? "application/cea-708" : "application/cea-608";
                    if (!isCea708) {
                        channel = 1;
                    }
                    byte accessibilityFlags = (byte) byteReader.readUnsignedByte();
                    byteReader.skipBytes(1);
                    List initData = null;
                    if (isCea708) {
                        boolean easyReader = (accessibilityFlags & 64) != 0;
                        // CEA-708 formats carry one init byte: 1 when bit 64 of the accessibility
                        // byte is set, 0 otherwise. CEA-608 formats carry no init data.
                        initData = Collections.singletonList(easyReader ? new byte[]{1} : new byte[]{0});
                    }
                    Format.Builder formatBuilder = new Format.Builder();
                    formatBuilder.setSampleMimeType(mimeType);
                    formatBuilder.setLanguage(language);
                    formatBuilder.setAccessibilityChannel(channel);
                    formatBuilder.setInitializationData(initData);
                    formats.add(formatBuilder.build());
                }
                // A later descriptor with tag 134 replaces the list from an earlier one rather
                // than adding to it.
                captions = formats;
            }
            byteReader.setPosition(end);
        }
        return captions;
    }

    @Override
    public void parse(byte[] data, int offset, int length, SubtitleParser.OutputOptions outputOptions, Consumer<CuesWithTiming> resultConsumer) {
        ParsableByteArray byteReader = (ParsableByteArray) this.target;
        byteReader.reset(data, offset + length);
        byteReader.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (byteReader.bytesLeft() > 0) {
            // Fewer than 8 bytes left cannot hold a box header, so checkArgument throws
            // IllegalArgumentException instead of reading past the limit.
            Preconditions.checkArgument(byteReader.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = byteReader.readInt();
            // 1987343459 is the "vttc" box type
            if (byteReader.readInt() == 1987343459) {
                // remaining counts the child-box bytes still inside this cue box. A cue box of
                // size 8 has none and yields a cue with empty text and default settings.
                int remaining = boxSize - 8;
                Cue.Builder cueBuilder = null;
                CharSequence charSequence = null;
                while (remaining > 0) {
                    Preconditions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.");
                    int cueBoxSize = byteReader.readInt();
                    int cueBoxType = byteReader.readInt();
                    int payloadSize = cueBoxSize - 8;
                    remaining -= 8;
                    // The payload is read from the backing array at the current position before it
                    // is skipped. Child boxes of other types are consumed the same way and then
                    // ignored.
                    String payload = new String(byteReader.getData(), byteReader.getPosition(), payloadSize, StandardCharsets.UTF_8);
                    byteReader.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 1937011815 is "sttg" (settings), 1885436268 is "payl" (text)
                    if (cueBoxType == 1937011815) {
                        WebvttCueInfoBuilder cueInfoBuilder = new WebvttCueInfoBuilder();
                        CueParser.parseSettings(payload, cueInfoBuilder);
                        cueBuilder = cueInfoBuilder.toCueBuilder();
                    } else if (cueBoxType == 1885436268) {
                        // A later text box in the same cue box overrides an earlier one, and a
                        // later settings box overrides an earlier one the same way.
                        charSequence = CueParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                if (charSequence == null) {
                    charSequence = "";
                }
                // Without a settings box, the cue is built from a fresh info builder that holds
                // only the text, so it takes that builder's defaults.
                if (cueBuilder != null) {
                    cueBuilder.setText(charSequence);
                    cues.add(cueBuilder.build());
                } else {
                    WebvttCueInfoBuilder cueInfoBuilder2 = new WebvttCueInfoBuilder();
                    cueInfoBuilder2.text = charSequence;
                    cues.add(cueInfoBuilder2.toCueBuilder().build());
                }
            } else {
                byteReader.skipBytes(boxSize - 8);
            }
        }
        resultConsumer.accept(new CuesWithTiming(cues, C.TIME_UNSET, C.TIME_UNSET));
    }

    /**
     * Counting down a latch that is already at zero does nothing, so any mix of onSuccess,
     * onFailure and onError calls releases the waiters once.
     */
    @Override
    public void onError(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // ActionMenuView keeps its menu-builder callback package-private, with no public getter.
        MenuBuilder.Callback callback = null;
        if (callback != null) {
            callback.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public void onClosed() {
    }

    /**
     * Builds a new ContextBridge around the holder's context on every call; nothing is cached.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.target).context;
        return new ContextBridge(context);
    }

    @Override
    public float getDefaultValue() {
        // 1.0 is also the floor that getMaxZoom applies.
        return 1.0f;
    }

    @Override
    public int getCueReplacementBehavior() {
        // REPLACE means each CuesWithTiming that parse emits replaces the cues shown before it
        // instead of adding to them.
        return Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE;
    }

    @Override
    public String toString() {
        // For kind 16 the string is "1" followed by one code per ConsentType in enum order, using
        // UNSET's code for any type missing from the map. Its length is therefore one more than
        // the number of types. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 16:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.target).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onFailure() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work happens only when the insets differ from the last ones the layout saw. The layout
        // skips drawing when the top system inset is zero and it has no background. A layout pass
        // is then requested, and the insets are returned as given, not consumed.
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insetsCompat)) {
            boolean drawBackground = insetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null);
            if (!insetsCompat.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null && insetsCompat.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insetsCompat;
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public float getMaxZoom() {
        Float maxZoom = (Float) ((CameraCharacteristicsCompat) this.target).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing maximum, or one below 1, becomes 1: null or 0.5 give 1.0, while 8.0 is
        // returned as is.
        if (maxZoom == null) {
            return 1.0f;
        }
        if (maxZoom.floatValue() < 1.0f) {
            return 1.0f;
        }
        return maxZoom.floatValue();
    }

    /**
     * Maps a numeric code to a status: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and
     * 30 gives INITIALIZATION. Any other code, for example 10, stores UNSET. The result overwrites
     * any status already held for that type.
     */
    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentStatus consentStatus = ConsentStatus.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    consentStatus = ConsentStatus.MANIFEST;
                } else if (code == 0) {
                    consentStatus = ConsentStatus.API;
                } else if (code == 30) {
                    consentStatus = ConsentStatus.INITIALIZATION;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Overwrites any earlier status for the type. A null status is stored as well, and toString
     * then prints UNSET's code for it.
     */
    public void setConsentStatus(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Copies the given statuses into a new map, so later changes to the argument and to this
     * object do not affect each other.
     */
    public TaggedCallback(EnumMap statuses) {
        this.kind = 16;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.target = copy;
        copy.putAll(statuses);
    }

    public TaggedCallback(AnalyticsContext analyticsContext) {
        this.kind = 18;
        // getClass() throws NullPointerException for a null context, so null is never stored as
        // the target.
        analyticsContext.getClass();
        this.target = analyticsContext;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged while the
        // compiler treats it as unchecked. The RuntimeException return type only lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
