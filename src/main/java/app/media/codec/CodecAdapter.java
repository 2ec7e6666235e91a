/*
 * Forwards calls to whatever sits in two untyped fields, delegate and helper, whose roles are set
 * by the constructor used, so one type serves several unrelated jobs. Built with a MediaCodec and
 * loudness registry, it passes buffer, surface and lifecycle calls to that codec. Built with two
 * HandlerThread suppliers, it creates and configures asynchronous codecs. Built with a manifest
 * parser and stream keys, it trims parsed manifests. Built with a log decorator, it builds billing
 * log entries and sends them through a transport. Each method casts the fields to the types its
 * own role expects, so most methods throw ClassCastException on an instance built for another
 * role, while the billing methods catch that and log a warning.
 */
package app.media.codec;

import codec.AsyncCodec;

import androidx.media3.common.C;
import androidx.media3.common.StreamKey;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.airbnb.lottie.value.LottieFrameInfo;

import events.CrashlyticsEventLogger;

import analytics.AnalyticsEventReceiver;

import backend.Destination;

import callbacks.Converter;

import com.google.common.base.Supplier;

import billing.BillingEvent;
import billing.BillingEventBuilder;
import billing.BillingLog;
import billing.BillingTransport;
import billing.BroadcastRegistry;
import billing.BroadcastSource;
import billing.ErrorEvent;
import billing.EventSettings;
import billing.EventSettingsBuilder;
import billing.FeatureEvent;
import billing.LogDecorator;
import billing.LogDecoratorBuilder;
import billing.LogEntry;
import billing.LogEntryBuilder;
import billing.PurchaseEvent;
import billing.ResponseEvent;

import config.CodecConfiguration;

import di.Provider;

import encoding.Encoding;

import lazy.LazyValue;

import logging.AnalyticsEventLogger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import transport.TransportRuntime;

import audio.LoudnessCodecRegistry;

import manifest.AdaptationSet;
import manifest.ManifestParser;
import manifest.Period;
import manifest.Representation;
import manifest.StreamManifest;


import mediacodec.BufferEnqueuer;
import mediacodec.CodecCallbacks;
import mediacodec.CodecInfo;
import mediacodec.FrameRenderedListener;
import mediacodec.MediaCodecAdapter;
import mediacodec.MediaCodecAdapterFactory;

import storage.Storage;
import storage.StorageConfig;
import storage.StorageSchema;
import storage.UptimeClock;
import storage.WallClock;

public class CodecAdapter implements BroadcastRegistry, MediaCodecAdapter, MediaCodecAdapterFactory, Provider, ParsingLoadable.Parser {

    /**
     * Holds a MediaCodec, a HandlerThread supplier, a ManifestParser, a LogDecorator, a Provider,
     * a CrashlyticsEventLogger, a list or a LottieFrameInfo, depending on the constructor.
     */
    public Object delegate;
    /**
     * Holds a loudness registry, a HandlerThread supplier, a stream-key list, a billing transport,
     * a lazy value, an analytics logger or a broadcast source, and may be null.
     */
    public Object helper;

    /**
     * The codec-factory, manifest-parser, storage-provider and analytics roles need this form,
     * because no other constructor stores fields of the types those methods cast to.
     */
    public CodecAdapter(final Object delegate, final Object helper) {
        this.delegate = delegate;
        this.helper = helper;
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeStampNs) {
        ((MediaCodec) delegate).releaseOutputBuffer(index, renderTimeStampNs);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout makes this a non-blocking poll, so the framework returns
        // INFO_TRY_AGAIN_LATER at once when no input buffer is free.
        return ((MediaCodec) delegate).dequeueInputBuffer(0L);
    }

    @Override
    public void setOnFrameRenderedListener(final FrameRenderedListener listener, final Handler handler) {
        // CodecCallbacks wraps the media listener as a framework listener and gets this adapter as
        // well; the handler chooses the thread that receives the callbacks.
        MediaCodec.OnFrameRenderedListener codecListener = new CodecCallbacks(this, listener, 1);
        ((MediaCodec) delegate).setOnFrameRenderedListener(codecListener, handler);
    }

    @Override
    public AsyncCodec createAdapter(CodecConfiguration configuration) throws IOException {
        // The same name labels the trace section and selects the exact codec to create.
        String codecName = ((CodecInfo) configuration.codecInfo).name;
        // Both locals are declared outside the try so the catch can tell how far creation got.
        AsyncCodec asyncCodec = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            // Here both fields hold a HandlerThread Supplier. The helper thread goes to
            // BufferEnqueuer and the delegate thread to AsyncCodec.
            BufferEnqueuer bufferEnqueuer = new BufferEnqueuer(mediaCodec, (HandlerThread) ((Supplier) helper)
                    .get());
            asyncCodec = new AsyncCodec(mediaCodec, (HandlerThread) ((Supplier) delegate)
                    .get(), bufferEnqueuer, (LoudnessCodecRegistry) configuration.loudnessRegistry);
            Trace.endSection();
            int flags = 0;
            Surface surface = (Surface) configuration.surface;
            // The detached-surface flag is set only when there is no surface, the codec supports
            // detaching, and the SDK is 35 or higher; with a null surface on SDK 34, flags stays
            // 0.
            if (surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported && Util.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                flags |= MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE;
            }
            AsyncCodec.configure(asyncCodec, (MediaFormat) configuration.mediaFormat, surface, (MediaCrypto)
                    configuration.crypto, flags);
        } catch (Exception exception) {
            // Cleanup goes through asyncCodec once it wraps the codec and through the raw codec
            // before that, so exactly one release call is made on the failure path.
            if (asyncCodec == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                asyncCodec.release();
            }
            // After cleanup the original exception reaches the caller unchanged.
            throw exception;
        }
        return asyncCodec;
    }

    @Override
    public void flush() {
        ((MediaCodec) delegate).flush();
    }

    @Override
    public void queueSecureInputBuffer(int index, final CryptoInfo info, long pts, int setDataCallbackFlags) {
        // The offset passed to the codec is fixed at 0.
        MediaCodec.CryptoInfo cryptoInfo = info.getFrameworkCryptoInfo();
        ((MediaCodec) delegate).queueSecureInputBuffer(index, 0, cryptoInfo, pts, setDataCallbackFlags);
    }

    @Override
    public void release() {
        // In the codec role, helper is the loudness registry passed to the constructor and may be
        // null.
        final LoudnessCodecRegistry releaseListener = (LoudnessCodecRegistry) helper;
        final MediaCodec codec = (MediaCodec) delegate;
        try {
            // The codec is stopped before release only on API levels 30 to 32.
            if (Util.SDK_INT >= Build.VERSION_CODES.R && Util.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                codec.stop();
            }
        } finally {
            // Running in finally means unregister and release still happen when stop throws; on
            // SDK 35 and above the codec leaves the registry before it is released.
            if (Util.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && releaseListener != null) {
                releaseListener.unregister(codec);
            }
            codec.release();
        }
    }

    @Override
    public void releaseOutputBuffer(int index) {
        ((MediaCodec) delegate).releaseOutputBuffer(index, false);
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) delegate).detachOutputSurface();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) delegate).getInputBuffer(index);
    }

    /**
     * Routes an event bundle to one of two loggers by the "_o" value in its params: "clx" goes to
     * the delegate logger, any other value to the helper logger.
     */
    public void dispatchAnalyticsEvent(int origin, Bundle bundle) {
        AnalyticsEventReceiver analyticsListener;

        String logMessage = "Analytics listener received message. ID: " + origin + ", Extras: " + bundle;
        // The message is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) Log.v("FirebaseCrashlytics", logMessage, null);

        final String eventName;
        eventName = bundle.getString("name");
        // A bundle without a "name" string is dropped without reaching either logger.
        if (eventName != null) {
            Bundle eventParameters = bundle.getBundle("params");
            // Missing params become an empty bundle, so the origin reads as null and the event
            // goes to the helper logger.
            if (eventParameters == null) {
                eventParameters = new Bundle();
            }
            String eventOrigin;
            final String firebaseOriginName;
            eventOrigin = eventParameters.getString("_o");
            firebaseOriginName = "clx";
            // Calling equals on the constant handles a null origin, which routes to the helper.
            if (firebaseOriginName.equals(eventOrigin) == true) {
                analyticsListener = ((CrashlyticsEventLogger) delegate);
            } else {
                analyticsListener = ((AnalyticsEventLogger) helper);
            }
            // The chosen logger field may be null, in which case the event is dropped.
            if (analyticsListener != null) {
                analyticsListener.onEvent(eventName, eventParameters);
            }
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) delegate).getOutputBuffer(index);
    }

    /**
     * In the Lottie role the delegate is a fresh frame-info object reused by every
     * getValueInternal call, and helper stays null.
     */
    public CodecAdapter() {
        this.delegate = new LottieFrameInfo();
        this.helper = null;
    }

    /**
     * Both fields stay null.
     */
    public CodecAdapter(int ignored) {}

    @Override
    public Object get() {
        // A new Storage, with new clocks, is built on every call; the schema comes from the
        // delegate provider and the lazy value from helper.
        WallClock wallClock = new WallClock(4);
        return new Storage(wallClock, new UptimeClock(4), StorageConfig.DEFAULT, (StorageSchema) ((Provider) delegate).get(), (LazyValue) helper);

    }

    /**
     * Sets up the billing role. A failure while initializing the transport runtime or looking up
     * the transport marks the logger disabled instead of failing construction.
     */
    public CodecAdapter(final Context context, final LogDecorator decorator) {
        final BillingTransport logger = new BillingTransport();
        try {
            TransportRuntime.initialize(context);
            logger.transport = TransportRuntime.getInstance().newFactory(Destination.INSTANCE)
                    .getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), new Converter(22));
        } catch (Throwable ex) {
            logger.disabled = true;
        }
        this.helper = logger;
        this.delegate = decorator;
    }

    /**
     * Parses the manifest with the delegate parser and, when stream keys are given, keeps only the
     * periods, adaptation sets and representations they name. Example: periods of 10 s, 15 s and
     * 15 s with keys only in period 1 keep one period, whose start moves from 10000 to 0, and the
     * total duration of 40000 ms drops to 15000.
     */
    @Override
    public Object parse(Uri url, InputStream stream) throws IOException {
        ManifestParser parser;
        parser = (ManifestParser) delegate;
        var manifest = (StreamManifest) parser.parse(url, stream);
        var streamKeys = (List) helper;
        // A null or empty key list returns the parsed manifest unchanged.
        if (streamKeys == null || streamKeys.isEmpty()) {
            return manifest;
        }
        var keys = new LinkedList<StreamKey>(streamKeys);
        // StreamKey orders by period, then group, then stream index, so keys for one period and
        // group end up next to each other.
        Collections.sort(keys);
        // Trailing sentinel so that peek() and poll() never run out while walking the keys.
        keys.add(new StreamKey(-1, -1, -1));
        var result = new ArrayList<Period>();
        long accTime = 0L;
        for (var i = 0; i < manifest.periods.size(); i++) {
            // Periods with no key are dropped; the sentinel's period -1 matches no index, so the
            // periods after the last key are dropped too.
            if (keys.peek().periodIndex != i) {
                long skipped = manifest.getPeriodDurationMs(i);
                // A period of unknown length adds nothing to the shift applied to later periods.
                if (skipped != C.TIME_UNSET) {
                    accTime += skipped;
                }
                continue;
            }
            var period = manifest.getPeriod(i);
            StreamKey key = keys.poll();
            var periodIndex = key.periodIndex;
            var adaptations = new ArrayList<AdaptationSet>();
            for (;;) {
                var groupIndex = key.groupIndex;
                var adaptationSet = (AdaptationSet) period.adaptationSets.get(groupIndex);
                var representations = new ArrayList<Representation>();
                for (;;) {
                    // Each key picks one representation by stream index, so a repeated key adds
                    // the same representation twice.
                    representations.add((Representation) adaptationSet.representations.get(key.streamIndex));
                    key = keys.poll();
                    // The key that ends this loop has already been polled and belongs to another
                    // group or period.
                    if (key.periodIndex != periodIndex || key.groupIndex != groupIndex) {
                        break;
                    }
                }
                adaptations.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, representations,
                        adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
                // A key from a later period goes back to the front so the outer loop's peek finds
                // it; otherwise it starts the next group of this period.
                if (key.periodIndex != periodIndex) {
                    keys.addFirst(key);
                    break;
                }
            }
            // The start time moves earlier by the total length of the dropped periods that came
            // before it.
            result.add(new Period(period.id, period.startMs - accTime, adaptations,
                    period.eventStreams));
        }
        var dynamic = manifest.dynamic;

        var durationMs = manifest.durationMs;
        // An unknown total duration stays unset and is not shifted.
        if (durationMs != C.TIME_UNSET) {
            durationMs -= accTime;
        }
        var location = manifest.location;

        // Every other manifest field is copied unchanged; only the duration and the period list
        // differ.
        return new StreamManifest(manifest.availabilityStartTimeMs, durationMs, manifest.minBufferTimeMs, dynamic, manifest.minUpdatePeriodMs,
                manifest.timeShiftBufferDepthMs, manifest.suggestedPresentationDelayMs, manifest.publishTimeMs, manifest.programInformation, manifest.utcTiming, manifest.serviceDescription,
                location, result);
    }

    @Override
    public void setOutputSurface(final Surface surface) {
        ((MediaCodec) delegate).setOutputSurface(surface);
    }

    @Override
    public void queueInputBuffer(int index, int size, long pts, int setDataCallbackFlags) {
        ((MediaCodec) delegate).queueInputBuffer(index, 0, size, pts, setDataCallbackFlags);
    }

    @Override
    public void setParameters(final Bundle params) {
        ((MediaCodec) delegate).setParameters(params);
    }

    @Override
    public void setVideoScalingMode(final int mode) {
        ((MediaCodec) delegate).setVideoScalingMode(mode);
    }

    @Override
    public int dequeueOutputBufferIndex(final MediaCodec.BufferInfo info) {
        while (true) {
            // A zero timeout keeps each attempt non-blocking.
            final int index = ((MediaCodec) delegate).dequeueOutputBuffer(info, 0L);
            // -3: output buffers changed, try again
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                continue;
            }
            // Other codes, such as INFO_TRY_AGAIN_LATER and INFO_OUTPUT_FORMAT_CHANGED, reach the
            // caller as they are.
            return index;
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) delegate).getOutputFormat();
    }

    public CodecAdapter(BroadcastSource source, ArrayList list) {
        this.delegate = list;
        this.helper = source;
    }

    /**
     * On SDK 35 and above, a non-null registry records the codec, which release() later
     * unregisters. The codec is recorded when the registry has no controller or when the
     * controller accepts it. The state check fails if the codec is already in the registry's set.
     */
    public CodecAdapter(final MediaCodec codec, final LoudnessCodecRegistry releaseListener) {
        this.delegate = codec;
        this.helper = releaseListener;
        if (Util.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && releaseListener != null) {
            LoudnessCodecController controller = (LoudnessCodecController) releaseListener.controller;
            if (controller == null || controller.addMediaCodec(codec)) {
                Assertions.checkState(((HashSet) releaseListener.codecs).add(codec));
            }
        }
    }

    /**
     * Returns helper whatever frame info is passed in.
     */
    public Object getValue(final LottieFrameInfo frameInfo) {
        return this.helper;
    }

    /**
     * Writes every value into the single shared LottieFrameInfo before returning the fixed value.
     * With the no-argument constructor the helper is null, so this returns null.
     */
    public Object getValueInternal(float startTime, float endTime, Object startValue, Object endValue, float progress, float easedProgress, float overallProgress) {
        final LottieFrameInfo frameInfo = (LottieFrameInfo) delegate;
        frameInfo.set(startTime, endTime, startValue, endValue, progress, easedProgress, overallProgress);
        return getValue(frameInfo);
    }

    /**
     * A null event is ignored. Otherwise a log entry is built with the given decorator and event
     * and sent through the transport in helper. Any Throwable from building or sending becomes a
     * warning and is not rethrown.
     */
    public void logBillingEvent(BillingEvent billingEvent, final LogDecorator decorator) {
        if (billingEvent == null) {
            return;
        }
        try {
            final LogEntryBuilder entryBuilder;
            entryBuilder = LogEntry.newBuilder();
            entryBuilder.setDecorator(decorator);
            // copyOnWrite comes before each direct write to the builder's message, because the
            // static setters write into that message object.
            entryBuilder.copyOnWrite();
            LogEntry.setEvent((LogEntry) entryBuilder.message, billingEvent);
            final LogEntry entry = (LogEntry) entryBuilder.build();
            ((BillingTransport) helper).send(entry);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    /**
     * Follows the same build-and-send path as logBillingEvent, but fills the error field.
     */
    public void logError(ErrorEvent errorEvent, final LogDecorator decorator) {
        try {
            final LogEntryBuilder entryBuilder;
            entryBuilder = LogEntry.newBuilder();
            entryBuilder.setDecorator(decorator);
            entryBuilder.copyOnWrite();
            LogEntry.setError((LogEntry) entryBuilder.message, errorEvent);
            final LogEntry entry = (LogEntry) entryBuilder.build();
            ((BillingTransport) helper).send(entry);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    /**
     * Logs with the decorator stored at construction.
     */
    public void logEvent(BillingEvent billingEvent) {
        try {
            this.logBillingEvent(billingEvent, (LogDecorator) delegate);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    /**
     * A null feature is ignored; otherwise the entry carries the stored decorator and the feature.
     */
    public void logFeature(final FeatureEvent feature) {
        if (feature == null) {
            return;
        }
        try {
            final LogEntryBuilder entryBuilder;
            entryBuilder = LogEntry.newBuilder();
            entryBuilder.setDecorator((LogDecorator)delegate);
            entryBuilder.copyOnWrite();
            LogEntry.setFeature((LogEntry)entryBuilder.message, feature);
            final LogEntry entry = (LogEntry) entryBuilder.build();
            ((BillingTransport)helper).send(entry);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    /**
     * Builds the entry with the stored decorator and the purchase event, then sends it through the
     * transport.
     */
    public void logPurchase(PurchaseEvent purchaseEvent) {
        try {
            final LogEntryBuilder entryBuilder;
            entryBuilder = LogEntry.newBuilder();
            entryBuilder.setDecorator(((LogDecorator)delegate));
            entryBuilder.copyOnWrite();
            LogEntry.setPurchase((LogEntry)entryBuilder.message, purchaseEvent);
            final LogEntry entry = (LogEntry) entryBuilder.build();
            ((BillingTransport)helper).send(entry);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    /**
     * Builds the entry with the stored decorator and the response, then sends it through the
     * transport.
     */
    public void logResponse(final ResponseEvent response) {
        try {
            final BillingTransport transport = (BillingTransport) helper;
            final LogEntryBuilder entryBuilder;
            entryBuilder = LogEntry.newBuilder();
            entryBuilder.setDecorator((LogDecorator)delegate);
            entryBuilder.copyOnWrite();
            LogEntry.setResponse((LogEntry)entryBuilder.message, response);
            LogEntry entry = (LogEntry) entryBuilder.build();
            transport.send(entry);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    /**
     * Rebuilds the event with its settings' feature flag replaced, then logs it with the stored
     * decorator or with a copy carrying a new id. A decoratorId of 0 keeps the stored decorator,
     * while 7 logs with a copy whose id is 7. A null event fails at toBuilder and ends up only as
     * a warning.
     */
    public void logSettings(BillingEvent billingEvent, long decoratorId, boolean decoratorFeatureEnabled) {
        try {
            final BillingEventBuilder eventBuilder = (BillingEventBuilder) billingEvent.toBuilder();
            final EventSettingsBuilder settingsBuilder = (EventSettingsBuilder) billingEvent.getSettings().toBuilder();
            settingsBuilder.copyOnWrite();
            EventSettings.setFeatureEnabled((EventSettings) settingsBuilder.message, decoratorFeatureEnabled);
            eventBuilder.copyOnWrite();
            BillingEvent.setSettings((BillingEvent) eventBuilder.message, (EventSettings) settingsBuilder.build());
            billingEvent = (BillingEvent) eventBuilder.build();
            final LogDecorator decorator;
            if (decoratorId == 0L) {
                decorator = (LogDecorator) delegate;
            } else {
                // The id is set on a builder copy, so the stored decorator stays as it was for
                // later calls.
                final LogDecoratorBuilder decoratorBuilder = (LogDecoratorBuilder) ((LogDecorator) delegate).toBuilder();
                decoratorBuilder.copyOnWrite();
                LogDecorator.setId((LogDecorator) decoratorBuilder.message, decoratorId);
                decorator = (LogDecorator) decoratorBuilder.build();
            }
            this.logBillingEvent(billingEvent, decorator);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }
}
