/*
 * Packs up to five untyped slots whose meaning depends on kind. With kind 3, get() builds a
 * ServiceComponent from two InstanceFactory instances, two provided values and a lazy value. With
 * any other kind, get() builds an EventScheduler from five suppliers. The kind-4 constructor fills
 * the slots that startRequest reads to turn a TransportEvent into an EventRecord and queue a
 * SendTask on the runtime scheduler's executor. The Drawable.Callback constructor fills the slots
 * with empty containers, the ".ttf" string and the host view's AssetManager.
 */
package app.animation2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import backends.BackendLookup;

import core.CoreModule;

import dispatch.SendTask;

import encoding.Encoding;

import events.PayloadTransformer;
import events.ProductData;
import events.SendCallback;
import events.TransportEvent;

import injection.ComponentFactory;
import injection.InstanceFactory;
import injection.ProviderLazy;

import java.util.HashMap;
import java.util.concurrent.Executor;

import lazy.LazyValue;

import com.airbnb.lottie.utils.Logger;

import persistence.EventStorage;

import di.Provider;

import scheduling.EventScheduler;

import sending.EventSender;

import services.ServiceComponent;
import services.ServiceSettings;

import setup.SetupModule;

import sources.DataSource;

import suppliers.CachedSupplier;

import sync.SyncLock;

import transport.EventRecord;
import transport.PayloadBytes;
import transport.TransportRuntime;
import transport.TransportContext;

import workers.WorkQueue;

/**
 * Holds up to five collaborators; {@code kind} decides which role the instance plays.
 */
public final class AnimationTaskFactory implements ComponentFactory, EventSender
{
    /**
     * Selects the role. 0 is the Drawable.Callback constructor and 4 the transport constructor.
     * get() handles 3 on its own and treats every other value as the scheduler case.
     */
    public final int kind;
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object fifthProvider;

    /**
     * Stores the slots as given without checking their types, so a value of the wrong type shows
     * up only as a ClassCastException when get() or startRequest casts it.
     */
    public AnimationTaskFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    /**
     * Fixes kind 4. The slots are: first the context, second the encoding, third the transformer,
     * fourth the transport runtime and fifth the transport name. startRequest reads them back
     * from the same slots.
     */
    public AnimationTaskFactory(TransportContext transportContext, String transportName, Encoding encoding, PayloadTransformer transformer, TransportRuntime transportRuntime) {
        this.kind = 4;
        this.firstProvider = transportContext;
        this.fifthProvider = transportName;
        this.secondProvider = encoding;
        this.thirdProvider = transformer;
        this.fourthProvider = transportRuntime;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 3:
                // In this role the first two slots must be InstanceFactory objects, and their
                // instance field is read directly instead of through a provider call.
                CoreModule coreModule = (CoreModule) ((InstanceFactory) this.firstProvider).instance;
                SetupModule setupModule = (SetupModule) ((InstanceFactory) this.secondProvider).instance;
                DataSource dataSource = (DataSource) ((Provider) this.thirdProvider).get();
                ServiceSettings serviceSettings = (ServiceSettings) ((Provider) this.fourthProvider).get();
                Provider lazySource = (Provider) this.fifthProvider;
                // A Provider that already is a LazyValue is used as is, and any other one is
                // wrapped in a ProviderLazy, so ServiceComponent always receives a LazyValue.
                LazyValue lazyValue = lazySource instanceof LazyValue ? (LazyValue) lazySource : new ProviderLazy(lazySource);
                return new ServiceComponent(coreModule, setupModule, dataSource, serviceSettings, lazyValue);
            default:
                // Each call asks every supplier again and returns a new EventScheduler, so two
                // get() calls give two schedulers.
                Executor executor = (Executor) ((Provider) this.firstProvider).get();
                BackendLookup backendLookup = (BackendLookup) ((Provider) this.secondProvider).get();
                // In this role the third slot is a CachedSupplier, not a Provider.
                WorkQueue workQueue = (WorkQueue) ((CachedSupplier) this.thirdProvider).get();
                EventStorage eventStorage = (EventStorage) ((Provider) this.fourthProvider).get();
                SyncLock syncLock = (SyncLock) ((Provider) this.fifthProvider).get();
                return new EventScheduler(executor, backendLookup, workQueue, eventStorage, syncLock);
        }
    }

    @Override
    public void startRequest(TransportEvent data, SendCallback callback) {
        // The slot layout here matches the kind-4 constructor, where the transport name sits in
        // the fifth slot even though it is the second constructor argument.
        TransportContext transportContext = (TransportContext) this.firstProvider;
        String transportName = (String) this.fifthProvider;
        PayloadTransformer transformer = (PayloadTransformer) this.thirdProvider;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding) this.secondProvider;
        TransportRuntime transportRuntime = (TransportRuntime) this.fourthProvider;
        // The context passed on is derived from the stored context with the event's own priority.
        TransportContext prioritizedContext = transportContext.withPriority(data.priority);
        EventRecord recordBuilder = new EventRecord();
        recordBuilder.metadata = new HashMap();
        // Both timestamps come from the runtime's clocks at the moment of the request.
        recordBuilder.eventMillis = transportRuntime.eventClock.getTime();
        recordBuilder.uptimeMillis = transportRuntime.uptimeClock.getTime();
        recordBuilder.transportName = transportName;
        // The transformer turns the event payload into bytes, which must be a byte[] for the cast
        // to hold, and those bytes are paired with the stored Encoding.
        recordBuilder.encodedPayload = new PayloadBytes(encoding, (byte[]) transformer.apply(data.payload));
        recordBuilder.code = null;
        ProductData productData = data.productData;
        // Product data is copied only when the event carries it; otherwise that field of the
        // record is left as the builder had it.
        if (productData != null) {
            recordBuilder.productData = productData.value;
        }
        EventRecord request = recordBuilder.build();
        // The runtime's scheduler is cast to EventScheduler, the type get() builds outside kind 3,
        // and its executor runs the send.
        EventScheduler scheduler = (EventScheduler) transportRuntime.scheduler;
        SendTask sendTask = new SendTask(scheduler, prioritizedContext, callback, request, 8);
        // startRequest does not wait for the task; the callback is handed to SendTask instead.
        scheduler.executor.execute(sendTask);
    }

    public AnimationTaskFactory(Drawable.Callback callback) {
        this.kind = 0;
        this.firstProvider = new MutablePair();
        this.secondProvider = new HashMap();
        this.thirdProvider = new HashMap();
        this.fifthProvider = ".ttf";
        // Without a View host there is no Context to get assets from, so the fourth slot stays
        // null after the warning.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fourthProvider = null;
            return;
        }
        this.fourthProvider = ((View) callback).getContext().getAssets();
    }
}
