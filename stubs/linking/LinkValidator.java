// Stand-in for the deep-link validator: holds its measurement owner.
package linking;

public final class LinkValidator {
    public final Object owner;

    public LinkValidator(Object owner) {
        this.owner = owner;
    }
}
