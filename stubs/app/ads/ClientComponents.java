// Stand-in for the ads SDK component holder.
package app.ads;

import app.client.AdLoaderRegistry;

public final class ClientComponents {
    public static final ClientComponents instance = new ClientComponents();
    public final AdLoaderRegistry loaderRegistry = new AdLoaderRegistry();
}
