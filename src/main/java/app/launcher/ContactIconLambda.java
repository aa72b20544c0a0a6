/*
 * Coroutine body that builds a contact's icon from a ContactRequest. For a personal-profile
 * contact it first reads the contact photo through the contacts lookup URI. If there is no photo,
 * or the contact is in the work profile, it uses a text icon built from the request's icon name,
 * or else a generic user-circle drawable, coloured by the shape callback's fill. The chosen
 * drawable goes through the size manager's icon cache. Work-profile results also get a briefcase
 * badge. create copies the request and context into a fresh instance for each continuation, and
 * invoke runs that copy.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import dralalio.launcher.R;

import java.io.ByteArrayInputStream;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ContactIconLambda extends SuspendLambda implements ScopedAction {
    public final ContactRequest request;
    public final Context context;

    public ContactIconLambda(ContactRequest contactRequest, Context context, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the completion.
        super(2, continuation);
        this.request = contactRequest;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ContactIconLambda(this.request, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ContactRequest request = this.request;
        boolean isWork = request.profile.isWork;
        int iconSize = request.resourceId;
        IconShapeCallback shapeCallback = request.shapeCallback;
        Context context = this.context;
        Drawable drawable;
        // The labelled block lets a decoded photo jump past the fallback code with break, so the
        // fallback runs only when no photo was produced.
        loadIcon:
        {
            // Work-profile contacts skip the photo lookup, so they always get the fallback icon
            // plus the badge added at the end.
            if (!isWork) {
                ContentResolver contentResolver = request.appContext.getContentResolver();
                ValueHolder photoHolder = new ValueHolder();
                // Reads the contact's photo bytes into photoHolder
                Delay.query(contentResolver,
                        ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon()
                        .appendEncodedPath(request.lookupKey).appendPath("photo").build(),
                        new String[]{"data15"}, null, (Function1) new MigrationStateFlowCollector(photoHolder, 0));
                // If the read left nothing, or the bytes don't decode, createFromStream gives null
                // and control falls through to the fallback.
                Drawable photo = Drawable.createFromStream((ByteArrayInputStream) photoHolder.value, null);
                if (photo != null) {
                    drawable = new PathDrawable(photo, null, false);
                    break loadIcon;
                }
            }
            // No usable photo: fall back to a text icon or the generic user icon
            ColorFill fill = shapeCallback.getFill(context, iconSize);
            TextIconDrawableCompanion companion = TextIconDrawable.Companion;
            String iconPath = TextIconDrawableCompanion.findIconPath(request.iconName);
            // A null path from findIconPath means no text icon matched the name, so the
            // user-circle resource is scaled into the fill instead.
            drawable = iconPath == null
                    ? new ScaledDrawable(DrawableLoader2.load(context, R.drawable.ic_ip_act_user_circled), fill, 0.0f, null, 12)
                    : TextIconDrawableCompanion.create(companion, iconPath, fill, 0.0f, true, request.iconCache, 12);
        }
        IconResult iconResultCreateIcon = ActivityOptionsHelper.createIcon(((IconSizeManager) request.sizeManager).getIconCache(), drawable, null, false, 4);
        return request.profile.isWork
                ? new BadgedDrawable(iconResultCreateIcon, new WorkBadge(BitmapRenderer.render(DrawableLoader2.load(context, R.drawable.ic_ip_act_briefcase)), shapeCallback.getFill(context, iconSize), 0.6666667f))
                : iconResultCreateIcon;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ContactIconLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
