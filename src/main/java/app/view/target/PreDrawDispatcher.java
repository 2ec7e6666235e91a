/*
 * A single pre-draw listener whose behaviour depends on kind. Kind 0 waits until a weakly held
 * ViewTargetState's view has a usable width and height, then hands both to the pending
 * SizeCallbacks and unregisters itself. Kind 1 removes itself, then slides a ResizeVideoActivity's
 * slideInView down from above while fading it in. Any other kind makes a CoordinatorLayout
 * dispatch a dependent-views change for each child. Every branch returns true, so drawing is never
 * cancelled.
 */
package app.view.target;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.ResizeVideoBinding;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

   public final Object target;
   public final int kind;

   public PreDrawDispatcher(ViewTargetState viewTargetState) {
      this.kind = 0;
      // The weak reference keeps the registered listener from holding the state alive; once it is
      // collected, kind 0 does nothing.
      this.target = new WeakReference<>(viewTargetState);
   }

   /**
    * The target must be a ResizeVideoActivity for kind 1 and a CoordinatorLayout for other kinds,
    * or the cast in onPreDraw fails; kind 0 here would fail the WeakReference cast.
    */
   public PreDrawDispatcher(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public boolean onPreDraw() {
      switch (kind){
         case 0:
            // Resolves the view's size and hands it to the waiting callbacks once it is known.
            if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
               Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
            }

            ViewTargetState state = (ViewTargetState)((WeakReference)target).get();
            // Nothing is measured while no callback is waiting.
            if (state != null && !state.callbacks.isEmpty()) {
               View view = state.view;
               int paddingLeft = view.getPaddingLeft();
               int paddingRight = view.getPaddingRight();
               ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
               // Without layout params, 0 is passed as the layout size.
               int layoutSize = 0;
               if (layoutParams != null) {
                  layoutSize = layoutParams.width;
               }

               // Horizontal padding is passed as one total, left plus right.
               int width = state.calculateDimension(view.getWidth(), layoutSize, paddingRight + paddingLeft);
               int paddingTop = view.getPaddingTop();
               int paddingBottom = view.getPaddingBottom();
               layoutSize = 0;
               layoutParams = view.getLayoutParams();
               if (layoutParams != null) {
                  layoutSize = layoutParams.height;
               }

               int height = state.calculateDimension(view.getHeight(), layoutSize, paddingTop + paddingBottom);
               // Only positive sizes or Integer.MIN_VALUE count as ready; otherwise the listener
               // stays registered and tries again on the next pre-draw.
               if (width > 0 || width == Integer.MIN_VALUE) {
                  if (height > 0 || height == Integer.MIN_VALUE) {
                     // Iterates over a copy so a callback may change state.callbacks inside
                     // onSizeReady without breaking the loop.
                     ArrayList callbacks = new ArrayList(state.callbacks);
                     Iterator iterator = callbacks.iterator();

                     while(iterator.hasNext()) {
                        SizeCallback callback = (SizeCallback)iterator.next();
                        callback.onSizeReady(width, height);
                     }

                     ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                     // Removing a listener through an observer that is no longer alive throws
                     // IllegalStateException.
                     if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(state.preDrawListener);
                     }

                     // Clearing both fields ends the wait, so a later size request must register
                     // again.
                     state.preDrawListener = null;
                     state.callbacks.clear();
                  }
               }
            }

            return true;
         case 1:
            // Slides the view in from above its own height once it has been measured.
            ResizeVideoActivity activity = (ResizeVideoActivity) target;
            ResizeVideoBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
               // throwUninitializedPropertyAccessException always throws, so this throw is never
               // reached.
               throw null;
            }

            // The listener removes itself first, so the slide-in runs only once.
            binding.slideInView.getViewTreeObserver().removeOnPreDrawListener(this);
            ResizeVideoBinding currentBinding = activity.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
               throw null;
            }

            View slideInView = currentBinding.slideInView;
            // For a view 200 pixels high this sets translationY to -200, one full height above its
            // resting place, from which it animates to 0 over 300 ms while alpha rises to 1.
            slideInView.setTranslationY(-(float)slideInView.getHeight());
            ResizeVideoBinding animatedBinding = activity.binding;
            if (animatedBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
               throw null;
            }

            animatedBinding.slideInView.animate().translationY(0.0F).alpha(1.0F).setDuration(300L).start();
            return true;

         default:
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)target;
            // onChildViewsChanged is package-private; dispatching each child's change is the public way.
            for (int i = 0; i < coordinatorLayout.getChildCount(); i++) coordinatorLayout.dispatchDependentViewsChanged(coordinatorLayout.getChildAt(i));
            return true;

      }
   }
}
