/*
 * Contract for a load destination: it reports its size through a callback, holds the current
 * request, and is told when a load starts, fails, is cleared or delivers its resource.
 */
package app.view.target;

import app.lifecycle.TargetLifecycle;

import app.request.Request;
import app.request.SizeReadyCallback;

import android.graphics.drawable.Drawable;

public interface RenderTarget extends TargetLifecycle {
   void getSize(SizeReadyCallback callback);

   void setRequest(Request request);

   Request getRequest();

   void removeCallback(SizeReadyCallback callback);

   void onLoadCleared(Drawable placeholder);

   void onLoadStarted(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   void onResourceReady(Object resource);
}
