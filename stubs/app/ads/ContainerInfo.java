// Stand-in for an ads SDK parcelable: a container name, a number, a nested ad request and a kind.
package app.ads;

public final class ContainerInfo extends SafeParcel {
    public final String containerName;
    public final int number;
    public final AdRequestParcel request;
    public final int kind;

    public ContainerInfo(String containerName, int number, AdRequestParcel request, int kind) {
        this.containerName = containerName;
        this.number = number;
        this.request = request;
        this.kind = kind;
    }
}
