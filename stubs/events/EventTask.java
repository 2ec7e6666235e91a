// Stand-in for the worker task that records an analytics event of a TaggedCallback's AnalyticsContext.
package events;

import android.os.Bundle;

import app.binding.TaggedCallback;

import measurement.AnalyticsContext;

public final class EventTask implements Runnable {
    public final TaggedCallback sink;
    public final String appId;
    public final String eventName;
    public final Bundle params;

    public EventTask(TaggedCallback sink, String appId, String eventName, Bundle params) {
        this.sink = sink;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        ((AnalyticsContext) sink.target).measurement.eventRecorder.recordEvent(appId, eventName, params);
    }
}
