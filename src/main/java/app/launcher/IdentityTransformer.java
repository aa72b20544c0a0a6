package app.launcher;

public final class IdentityTransformer implements Transformer {

    @Override
    public final EntityWrapper apply(EntityWrapper animation) {
        return animation;
    }
}
