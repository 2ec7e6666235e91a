package app.media.codec;

import codec.AsyncCodec;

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
import java.util.Locale;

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

/**
 * The two fields change type with the constructor used. Each method casts them for its own role,
 * so calling a method from another role throws ClassCastException.
 */
public class CodecAdapter implements BroadcastRegistry, MediaCodecAdapter, MediaCodecAdapterFactory, Provider, ParsingLoadable.Parser {

    public Object delegate;
    public Object helper;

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
        // A timeout of 0 makes this non-blocking. When no buffer is free it returns
        // MediaCodec.INFO_TRY_AGAIN_LATER.
        return ((MediaCodec) delegate).dequeueInputBuffer(0L);
    }

    @Override
    public void setOnFrameRenderedListener(final FrameRenderedListener listener, final Handler handler) {
        // The listener is wrapped in CodecCallbacks, and callbacks are delivered on the given
        // handler.
        MediaCodec.OnFrameRenderedListener listener2 = new CodecCallbacks(this, listener, 1);
        ((MediaCodec) delegate).setOnFrameRenderedListener(listener2, handler);
    }

    @Override
    public AsyncCodec createAdapter(CodecConfiguration configuration) throws IOException {
        String tag = ((CodecInfo) configuration.codecInfo).name;
        AsyncCodec asyncCodec = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + tag);
            mediaCodec = MediaCodec.createByCodecName(tag);
            // Here both fields hold a HandlerThread Supplier. The helper thread goes to
            // BufferEnqueuer and the delegate thread to AsyncCodec.
            BufferEnqueuer bufferEnqueuer = new BufferEnqueuer(mediaCodec, (HandlerThread) ((Supplier) helper)
                    .get());
            asyncCodec = new AsyncCodec(mediaCodec, (HandlerThread) ((Supplier) delegate)
                    .get(), bufferEnqueuer, (LoudnessCodecRegistry) configuration.loudnessRegistry);
            Trace.endSection();
            int flags = 0;
            Surface surface = (Surface) configuration.surface;
            // Asks for a detached surface only when no surface is given, the codec supports it,
            // and the API level is 35 or higher.
            if (surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported && Util.SDK_INT >= 35) {
                flags |= MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE;
            }
            AsyncCodec.configure(asyncCodec, (MediaFormat) configuration.mediaFormat, surface, (MediaCrypto)
                    configuration.crypto, flags);
        } catch (Exception exception) {
            // Once AsyncCodec is built it owns mediaCodec and releases it. Before that, only the
            // raw codec exists and is released directly. The original exception is always
            // rethrown.
            if (asyncCodec == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                asyncCodec.release();
            }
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
        // Only the CryptoInfo is taken from info, and the offset is always 0.
        MediaCodec.CryptoInfo cryptoInfo = info.getFrameworkCryptoInfo();
        ((MediaCodec) delegate).queueSecureInputBuffer(index, 0, cryptoInfo, pts, setDataCallbackFlags);
    }

    @Override
    public void release() {
        final LoudnessCodecRegistry releaseListener = (LoudnessCodecRegistry) helper;
        final MediaCodec codec = (MediaCodec) delegate;
        try {
            // The codec is stopped before release only on API levels 30 to 32.
            if (Util.SDK_INT >= 30 && Util.SDK_INT < 33) {
                codec.stop();
            }
        } finally {
            // Runs in finally so the codec is unregistered and released even if stop() throws.
            // Unregistering comes before release and only applies from API level 35.
            if (Util.SDK_INT >= 35 && releaseListener != null) {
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

    public void dispatchAnalyticsEvent(int origin, Bundle bundle) {
        AnalyticsEventReceiver analyticsListener;

        Locale locale = Locale.US;
        String logMessage = "Analytics listener received message. ID: " + origin + ", Extras: " + bundle;
        // Level 2 is Log.VERBOSE. The message is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", logMessage, null);

        final String eventName;
        eventName = bundle.getString("name");
        // Events without a name are dropped. Missing params become an empty bundle.
        if (eventName != null) {
            Bundle eventParameters = bundle.getBundle("params");
            if (eventParameters == null) {
                eventParameters = new Bundle();
            }
            String eventOrigin;
            final String firebaseOriginName;
            eventOrigin = eventParameters.getString("_o");
            firebaseOriginName = "clx";
            // Events whose "_o" parameter is "clx" go to the delegate, and all others go to the
            // helper. A null receiver drops the event.
            if (firebaseOriginName.equals(eventOrigin) == true) {
                analyticsListener = ((CrashlyticsEventLogger) delegate);
            } else {
                analyticsListener = ((AnalyticsEventLogger) helper);
            }
            if (analyticsListener != null) {
                analyticsListener.onEvent(eventName, eventParameters);
            }
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) delegate).getOutputBuffer(index);
    }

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
        // Each call builds a new Storage.
        WallClock wallClock = new WallClock(4);
        return new Storage(wallClock, new UptimeClock(4), StorageConfig.DEFAULT, (StorageSchema) ((Provider) delegate).get(), (LazyValue) helper);

    }

    public CodecAdapter(final Context context, final LogDecorator decorator) {
        final BillingTransport logger = new BillingTransport();
        // If the transport cannot be set up, the logger is marked disabled instead of failing
        // construction.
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

    @Override
    public Object parse(Uri url, InputStream stream) throws IOException {
        ManifestParser dataSource;
        dataSource = (ManifestParser) delegate;
        var playlist = (StreamManifest) dataSource.parse(url, stream);
        var segmentList = (List) helper;
        // With no keys, the parsed manifest is returned unchanged.
        if (segmentList == null || segmentList.isEmpty()) {
            return playlist;
        }
        // Keys are sorted so that all keys of one period, and within it of one group, sit next to
        // each other. The walk below depends on that order and only ever looks at the head of the
        // list.
        var segmentsToSkip = new LinkedList<StreamKey>(segmentList);
        Collections.sort(segmentsToSkip);
        // Trailing sentinel so that peek() and poll() never run out while walking the keys.
        segmentsToSkip.add(new StreamKey(-1, -1, -1));
        var result = new ArrayList<Period>();
        long accTime = 0L;
        // Periods with no requested key are dropped, and their known durations add up in accTime.
        // For example, with durations 10000, 20000 and 30000 ms and keys only for period 2,
        // accTime is 30000, so period 2 starts at 0 and a total duration of 60000 becomes 30000.
        for (var i = 0; i < playlist.periods.size(); i++) {
            if (segmentsToSkip.peek().periodIndex != i) {
                long skipped = playlist.getPeriodDurationMs(i);
                // A duration equal to this marker is not added, so a period of unknown length does
                // not shift later start times.
                if (skipped != -9223372036854775807L) {
                    accTime += skipped;
                }
                continue;
            }
            var period = playlist.getPeriod(i);
            StreamKey skipAdapt = segmentsToSkip.poll();
            var skipIndex = skipAdapt.periodIndex;
            var adaptations = new ArrayList<AdaptationSet>();
            for (;;) {
                var skipped = skipAdapt.groupIndex;
                var currentAdapt = (AdaptationSet) period.adaptationSets.get(skipped);
                var newStreamKeys = new ArrayList<Representation>();
                // Collects representations while the next key has the same period and group.
                // Duplicate keys add the same representation twice, and an index out of range
                // fails in get().
                for (;;) {
                    newStreamKeys.add((Representation) currentAdapt.representations.get(skipAdapt.streamIndex));
                    skipAdapt = segmentsToSkip.poll();
                    if (skipAdapt.periodIndex != skipIndex || skipAdapt.groupIndex != skipped) {
                        break;
                    }
                }
                adaptations.add(new AdaptationSet(currentAdapt.id, currentAdapt.type, newStreamKeys,
                        currentAdapt.accessibilityDescriptors, currentAdapt.essentialProperties, currentAdapt.supplementalProperties));
                // The key that ended this period is pushed back so that the outer loop's peek()
                // sees it for a later period.
                if (skipAdapt.periodIndex != skipIndex) {
                    segmentsToSkip.addFirst(skipAdapt);
                    break;
                }
            }
            result.add(new Period(period.id, period.startMs - accTime, adaptations,
                    period.eventStreams));
        }
        var dynamic = playlist.dynamic;

        var durationUs = playlist.durationMs;
        // The marker value is kept as it is, so an unknown total duration stays unknown instead of
        // being shifted.
        if (durationUs != -9223372036854775807L) {
            durationUs -= accTime;
        }
        var contentIds = playlist.location;

        return new StreamManifest(playlist.availabilityStartTimeMs, durationUs, playlist.minBufferTimeMs, dynamic, playlist.minUpdatePeriodMs,
                playlist.timeShiftBufferDepthMs, playlist.suggestedPresentationDelayMs, playlist.publishTimeMs, playlist.programInformation, playlist.utcTiming, playlist.serviceDescription,
                contentIds, result);
    }

    @Override
    public void setOutputSurface(final Surface surface) {
        ((MediaCodec) delegate).setOutputSurface(surface);
    }

    /**
     * The offset is always 0, so size counts from the start of the buffer.
     */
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
            final int index = ((MediaCodec) delegate).dequeueOutputBuffer(info, 0L);
            // -3: output buffers changed, try again
            if (index == -3) {
                continue;
            }
            // Other negative values, such as a format change or try-again-later, go to the caller
            // as they are.
            return index;
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) delegate).getOutputFormat();
    }

    public CodecAdapter(BroadcastSource source, ArrayList arrayList) {
        this.delegate = arrayList;
        this.helper = source;
    }

    public CodecAdapter(final MediaCodec codec, final LoudnessCodecRegistry releaseListener) {
        this.delegate = codec;
        this.helper = releaseListener;
        // From API level 35 the codec is tracked in the registry's set when there is no controller
        // or the controller accepts it. checkState fails if the same codec is registered twice.
        if (Util.SDK_INT >= 35 && releaseListener != null) {
            LoudnessCodecController controller = (LoudnessCodecController) releaseListener.controller;
            if (controller == null || controller.addMediaCodec(codec)) {
                Assertions.checkState(((HashSet) releaseListener.codecs).add(codec));
            }
        }
    }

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
     * A null event is ignored. Any Throwable while building or sending is logged and swallowed, so
     * logging never throws to the caller.
     */
    public void logBillingEvent(BillingEvent billingEvent, final LogDecorator decorator) {
        if (billingEvent == null) {
            return;
        }
        try {
            final LogEntryBuilder protoTelmetry;
            protoTelmetry = LogEntry.newBuilder();
            protoTelmetry.setDecorator(decorator);
            protoTelmetry.copyOnWrite();
            LogEntry.setEvent((LogEntry) protoTelmetry.message, billingEvent);
            final LogEntry telemetry = (LogEntry) protoTelmetry.build();
            ((BillingTransport) helper).send(telemetry);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    public void logError(ErrorEvent errorEvent, final LogDecorator decorator) {
        try {
            final LogEntryBuilder protoEvents;
            protoEvents = LogEntry.newBuilder();
            protoEvents.setDecorator(decorator);
            protoEvents.copyOnWrite();
            LogEntry.setError((LogEntry) protoEvents.message, errorEvent);
            final LogEntry events = (LogEntry) protoEvents.build();
            ((BillingTransport) helper).send(events);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    public void logEvent(BillingEvent billingEvent) {
        try {
            this.logBillingEvent(billingEvent, (LogDecorator) delegate);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    public void logFeature(final FeatureEvent feature) {
        if (feature == null) {
            return;
        }
        try {
            final LogEntryBuilder protoEvents;
            protoEvents = LogEntry.newBuilder();
            protoEvents.setDecorator((LogDecorator)delegate);
            protoEvents.copyOnWrite();
            LogEntry.setFeature((LogEntry)protoEvents.message, feature);
            final LogEntry billingEvent = (LogEntry) protoEvents.build();
            ((BillingTransport)helper).send(billingEvent);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    public void logPurchase(PurchaseEvent purchaseEvent) {
        try {
            final LogEntryBuilder protoEvents;
            protoEvents = LogEntry.newBuilder();
            protoEvents.setDecorator(((LogDecorator)delegate));
            protoEvents.copyOnWrite();
            LogEntry.setPurchase((LogEntry)protoEvents.message, purchaseEvent);
            final LogEntry billingEvent = (LogEntry) protoEvents.build();
            ((BillingTransport)helper).send(billingEvent);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    public void logResponse(final ResponseEvent response) {
        try {
            final BillingTransport protoTransportFactory = (BillingTransport) helper;
            final LogEntryBuilder protoTelmetry;
            protoTelmetry = LogEntry.newBuilder();
            protoTelmetry.setDecorator((LogDecorator)delegate);
            protoTelmetry.copyOnWrite();
            LogEntry.setResponse((LogEntry)protoTelmetry.message, response);
            LogEntry billingTelemetry = (LogEntry) protoTelmetry.build();
            protoTransportFactory.send(billingTelemetry);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }

    /**
     * Rebuilds the event with the feature flag set in its settings before logging it. Failures are
     * logged and swallowed.
     */
    public void logSettings(BillingEvent billingEvent, long decoratorId, boolean decoratorFeatureEnabled) {
        try {
            final BillingEventBuilder protoEvent = (BillingEventBuilder) billingEvent.toBuilder();
            final EventSettingsBuilder protoSettings = (EventSettingsBuilder) billingEvent.getSettings().toBuilder();
            protoSettings.copyOnWrite();
            EventSettings.setFeatureEnabled((EventSettings) protoSettings.message, decoratorFeatureEnabled);
            protoEvent.copyOnWrite();
            BillingEvent.setSettings((BillingEvent) protoEvent.message, (EventSettings) protoSettings.build());
            billingEvent = (BillingEvent) protoEvent.build();
            final LogDecorator decorator;
            // Zero means the stored decorator is used unchanged. Any other value derives a new
            // decorator from it that carries decoratorId.
            if (decoratorId == 0L) {
                decorator = (LogDecorator) delegate;
            } else {
                final LogDecoratorBuilder releaseDecorator = (LogDecoratorBuilder) ((LogDecorator) delegate).toBuilder();
                releaseDecorator.copyOnWrite();
                LogDecorator.setId((LogDecorator) releaseDecorator.message, decoratorId);
                decorator = (LogDecorator) releaseDecorator.build();
            }
            this.logBillingEvent(billingEvent, decorator);
        } catch (Throwable logException) {
            BillingLog.warn("BillingLogger", "Unable to log.", logException);
        }
    }
}
