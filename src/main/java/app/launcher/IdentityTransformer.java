/*
 * Datatransport transformer that returns the same wrapper instance it receives, unchanged.
 */
package app.launcher;

import com.google.android.datatransport.Transformer;

public final class IdentityTransformer implements Transformer<EntityWrapper, EntityWrapper> {

    @Override
    public final EntityWrapper apply(EntityWrapper animation) {
        return animation;
    }
}
