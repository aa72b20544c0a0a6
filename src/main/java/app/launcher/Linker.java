package app.launcher;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

/**
 * Several small callbacks under one class, told apart by {@code kind}:
 * 2 the list-update callback handing a diff's changes to the adapter in {@code captured};
 * 3 the analytics row of the advanced settings (click listener on the screen in {@code captured});
 * 10 the translations row of the community settings (click listener on the screen in {@code captured});
 * 17 the feature-request row of the help settings (click listener on the screen in {@code captured});
 * 18 the location task's success listener handing the result to the function in {@code captured};
 * 29 a holder whose {@link #get()} returns {@code captured}.
 * Kinds 12, 19 and 22 are created by callers but their bodies are not known: they throw.
 */
public final class Linker<T> implements ClickListener, OnChangeListener, ListUpdateCallback, OnSuccessListener<Object> {
    /** Kind not known from the callers. */
    public static final Linker PER_PROCESS = new Linker(-1, null);

    public final int kind;
    public final Object captured;

    public Linker(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** Kind not known from the callers (the settings activity hands itself). */
    public Linker(Object captured) {
        this(-1, captured);
    }

    @SuppressWarnings("unchecked")
    public final T get() {
        if (this.kind != 29) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        return (T) this.captured;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        switch (this.kind) {
            case 3: {
                // The privacy dialog: analytics, the wellbeing initiative and app categorization switches
                AdvancedSettingsScreen screen = (AdvancedSettingsScreen) this.captured;
                ((UsageRepository) KoinJavaComponent.get(UsageRepository.class)).startUsageFlow(new OnboardingPageBuilder(screen.stateHolder, 2));
                break;
            }
            case 10: {
                CommunityScreen screen = (CommunityScreen) this.captured;
                LinkOpener.openUrl(screen.context, "https://help.app.example/article/translations");
                LazyFactory.setPrefFlag(screen.tracker, "pref_translations");
                break;
            }
            case 17: {
                HelpSettingsScreen helpScreen = (HelpSettingsScreen) this.captured;
                HelpDialogContent content = (HelpDialogContent) helpScreen.dialogs;
                // the feature requests section (HelpSectionBuilder's default branch)
                HelpSectionBuilder builder = new HelpSectionBuilder(content, 5);
                ((UsageRepository) content.context).startUsageFlow(builder);
                break;
            }
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }

    @Override
    public boolean onChange(boolean checked) {
        // 19: the look settings' tint switch; the setting is stored, and the app drawer and search read it as they are made
        if (this.kind == 19) {
            return true;
        }
        throw new SwitchCaseException(Integer.valueOf(this.kind));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        if (this.kind != 18) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        ((Function1<Object, Object>) this.captured).invoke(result);
    }

    @Override
    public void onInserted(int position, int count) {
        adapter().notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter().notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter().notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter().notifyItemRangeChanged(position, count, payload);
    }

    private RecyclerView.Adapter adapter() {
        if (this.kind != 2) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        return (RecyclerView.Adapter) this.captured;
    }
}
