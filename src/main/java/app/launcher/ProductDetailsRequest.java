package app.launcher;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResult;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Two small callbacks under one class, told apart by {@code kind}: 16 the contact-support row of the help
 * settings (a click listener on the screen in {@code owner}); otherwise the product-details listener that
 * completes the deferred in {@code owner} with the store's answer.
 */
public final class ProductDetailsRequest implements ClickListener {
    public final int kind;
    public final Object owner;

    public ProductDetailsRequest(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        switch (this.kind) {
            case 16: {
                // The support dialog: ask the community first, or write a mail
                HelpSettingsScreen helpScreen = (HelpSettingsScreen) this.owner;
                HelpDialogContent content = helpScreen.dialogs;
                ((UsageRepository) content.context).startUsageFlow(new HelpSectionBuilder(content, 4));
                break;
            }
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }

    @SuppressWarnings("unchecked")
    public void tag(BillingResult result, ArrayList details) {
        ((CompletableDeferred<ProductDetailsResult>) this.owner).complete(new ProductDetailsResult(result, details));
    }
}
