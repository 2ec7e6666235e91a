// Stand-in for the renamed Lottie ShapeTrimPath: read from the real one (type 1 = simultaneously, 2 = individually).
package shapes;

public final class ShapeTrimPath {
    public final boolean hidden;
    public final int type;
    public final AnimatableValue start;
    public final AnimatableValue end;
    public final AnimatableValue offset;

    public ShapeTrimPath(com.airbnb.lottie.model.content.ShapeTrimPath trimPath) {
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType().ordinal() + 1;
        this.start = new AnimatableValue(trimPath.getStart());
        this.end = new AnimatableValue(trimPath.getEnd());
        this.offset = new AnimatableValue(trimPath.getOffset());
    }
}
