// Stand-in for the Mobile Ads SDK's RequestConfiguration (defaults only).
package adsinit;

public final class RequestConfiguration {
}
