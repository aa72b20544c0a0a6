/*
 * Shows the first-start terms dialog over a HomeActivity. The constructor picks a daylight or
 * standard layout and three-color palette, finds the views, places a tinted transparent background
 * behind them, observes start progress and makes the activity fullscreen with the navigation bar
 * hidden. onGlobalLayout starts the logo reveal, turns the privacy-policy and terms phrases into
 * links and wires both buttons. acceptTerms requires StartState.termsAccepted to be true already
 * and passes control to the next step. dismiss reverses the system UI changes and, if the activity
 * is still alive, slides the dialog and three colored layers away in staggered order.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

public final class FirstStartDialog extends BaseDialog implements View.OnSystemUiVisibilityChangeListener {

  public static final FirstStartRenderer    Companion = new FirstStartRenderer();

  /**
   * Collaborators passed in by the constructor; flowController supplies the members used by the
   * non-daylight branch of acceptTerms, and taskQueue receives the screen switch there.
   */
  public final FlowController               flowController;
  public final App                          prefs;
  public final Behavior                     dispatcher;
  public final ScreenController             taskQueue;
  public final Analytics2                   viewModel;

  /**
   * Chosen once in the constructor from the device check and returned unchanged by getLayoutResId.
   */
  public final int                          layoutId;

  public final ViewGroup                    rootView;
  public final LottieAnimationView          logoView;
  public final ProgressBar                  progressBar;
  public final View                         termsContainer;
  public final View                         background;
  public final TextView                     positiveButton;
  public final TextView                     negativeButton;
  public final TextView                     uspText;
  public final TextView                     legalText;

  public final HomeActivity                 homeActivity;
  /**
   * Three resolved colors in palette order: index 2 tints background, and indices 0 and 1 tint the
   * two extra layers that dismiss adds.
   */
  public final ArrayList                    colors;

  public FirstStartDialog(BaseActivity args, 
                          StartState state, 
                          Dock manager, 
                          FlowController flowController, 
                          App prefs, 
                          Behavior dispatcher, 
                          ScreenController taskQueue, 
                          Analytics2 viewModel) {
    super(args, state, manager);
    this.flowController = flowController;
    this.prefs = prefs;
    this.dispatcher = dispatcher;
    this.taskQueue = taskQueue;
    this.viewModel = viewModel;
    this.layoutId = DeviceChecks.isDaylightDevice() ? R.layout.first_start_dialog_daylight : R.layout.first_start_dialog;
    this.rootView = createRootView();
    this.logoView = (LottieAnimationView)rootView.findViewById(R.id.logo);
    this.progressBar = (ProgressBar)rootView.findViewById(R.id.progress_bar);
    this.termsContainer = rootView.findViewById(R.id.terms_container);
    // Inflated with container as layout parent but not attached, so it gets container's layout
    // params; it is attached further down.
    this.background = inflater.inflate(R.layout.first_start_background, container, false);
    this.positiveButton = (TextView)rootView.findViewById(R.id.button_positive);
    this.negativeButton = (TextView)rootView.findViewById(R.id.button_negative);
    this.uspText = (TextView)rootView.findViewById(R.id.usp_text);
    this.legalText = (TextView)rootView.findViewById(R.id.legal_text);
    // The host must be a HomeActivity; any other BaseActivity fails this cast with
    // ClassCastException.
    this.homeActivity = (HomeActivity)(Activity)args;
    // Both palettes hold exactly three ids, which the get(0), get(1) and get(2) calls in this
    // class depend on.
    final int[] colorIds = DeviceChecks.isDaylightDevice() ? new int[]{R.color.grey_600, R.color.grey_400, R.color.white} : new int[]{R.color.niagara_spring, R.color.niagara_river, R.color.niagara_ocean};
    Context context = this.context;
    final ArrayList colors = new ArrayList(colorIds.length);
    int i = 0;

    for(int length = colorIds.length; i < length; ++i) {
       
      int colorId = colorIds[i];
      Integer color = ColorResolver.resolveColor(context, colorId);
      colors.add(color);
    }

    this.colors = colors;
    // Tinted with the last palette color and then set to alpha 0, so the background starts
    // invisible.
    ColorResolver.applyTint(this.background, ((Number)colors.get(2)).intValue());
    this.background.setAlpha(0.0F);
    this.rootView.setVisibility(4);
    // Index 0 places the background behind every view already in container, so the dialog draws
    // over it.
    container.addView(this.background, 0);
    LiveDataRef liveData = ((StartState)this.state).progressLiveData;
    IndexedCallback callback = new IndexedCallback(this, 0);
    liveData.observe(args, new ObserverAdapter(2, callback));
    HomeActivity homeActivitys = this.homeActivity;
    // Registering here lets onSystemUiVisibilityChange receive changes; dismiss removes the same
    // listener.
    homeActivitys.visibilityListeners.add(this);
    homeActivitys.setFullscreen(true);
    // Hide the navigation bar while the dialog is shown
    Window window = homeActivitys.getWindow();
    View decorView = window.getDecorView();
    // ORs bit 2 into the current flags so every other system UI flag keeps its state; dismiss
    // clears the same bit.
    int flags = decorView.getSystemUiVisibility() | 2;
    decorView.setSystemUiVisibility(flags);
    homeActivitys.updateStatusBarVisibility();
  }

  @Override
  public final void dismiss() {
    // super.dismiss runs first, so the base teardown has already happened even when the terms
    // check below throws.
    super.dismiss();
    HomeActivity homeActivitys = this.homeActivity;
    homeActivitys.visibilityListeners.remove(this);
    homeActivitys.setFullscreen(false);
    Window window = homeActivitys.getWindow();
    View decorView = window.getDecorView();
    // -3 has every bit set except bit 2, so the AND clears only the flag that the constructor set.
    int flags = decorView.getSystemUiVisibility() & -3;
    decorView.setSystemUiVisibility(flags);
    homeActivitys.updateStatusBarVisibility();
    Activity hostActivity = (Activity)this.activity;
    // If the host activity is already destroyed, no layers or animations are created and dismiss
    // ends after restoring the system UI.
    if (!hostActivity.isDestroyed()) {
      // Dismissing a live dialog before the terms are accepted throws IllegalStateException.
      if (!((StartState)this.state).termsAccepted) {
        throw new IllegalStateException("Tried to destroy first start dialog before accepting terms");
      } else {
        LayoutInflater inflater = hostActivity.getLayoutInflater();
        ViewGroup container = this.container;
        View backgroundOne = inflater.inflate(R.layout.first_start_background, container, false);
        View backgroundTwo = inflater.inflate(R.layout.first_start_background, container, false);
        ArrayList colors = this.colors;
        ColorResolver.applyTint(backgroundOne, ((Number)colors.get(0)).intValue());
        ColorResolver.applyTint(backgroundTwo, ((Number)colors.get(1)).intValue());
        // Each insert at index 0 goes behind all existing children, giving a back-to-front order
        // of backgroundOne, backgroundTwo, background, then the dialog views.
        container.addView(backgroundTwo, 0);
        container.addView(backgroundOne, 0);
        // Slide the dialog and the colored backgrounds down one after another
        TranslateAnimation animation = FirstStartDialog.this.createSlideAnimation(0);
        // Top layers start first: dialog and background at 0 ms, backgroundTwo at 100 ms,
        // backgroundOne at 200 ms; each slide lasts 1500 ms, so the last one ends at 1700 ms and
        // every layer uncovers the one beneath it in turn.
        final TranslateAnimation animationOne = FirstStartDialog.this.createSlideAnimation(0);
        final TranslateAnimation animationTwo = FirstStartDialog.this.createSlideAnimation(100);
        final TranslateAnimation animationThree = FirstStartDialog.this.createSlideAnimation(200);
        FirstStartDialog.this.rootView.startAnimation(animation);
        FirstStartDialog.this.background.startAnimation(animationOne);
        backgroundTwo.startAnimation(animationTwo);
        backgroundOne.startAnimation(animationThree);

        // Each animation gets its own listener; the two ViewAnimationListener instances are given
        // the extra layer that their animation moves.
        Animation.AnimationListener listener = new SequenceListener(this, 0);

        animation.setAnimationListener(listener);
        listener    = new SequenceListener(this, 1);




        animationOne.setAnimationListener(listener);
        listener    = new ViewAnimationListener(this, backgroundTwo, 0);

        animationTwo.setAnimationListener(listener);
        listener    = new ViewAnimationListener(this, backgroundOne, 1);
        animationThree.setAnimationListener(listener);
      }
    }
  }

  /**
   * Callers must set termsAccepted before calling; otherwise this throws IllegalStateException.
   */
  public final void acceptTerms() {
    StartState state = (StartState)this.state;
    if (!state.termsAccepted) {
      throw new IllegalStateException("Check failed.");
    } else {
      // Daylight devices only launch ShareTargetCollector as a coroutine; the other branch
      // switches screen at once and defers one more step.
      if (DeviceChecks.isDaylightDevice()) {
        ShareTargetCollector task = new ShareTargetCollector(this, null);
        CoroutineLauncher.launch(emptyAction, null, 0, task, 3);
      } else {
        FlowController controller = this.flowController;
        ChangeListener2 dockController = controller.dockController;
        WidgetHelper widgetHelper = controller.widgetHelper;
        DetailsRef detailsRef = controller.context;
        // The update is built from the start state and from the flow controller's dock, widget and
        // context members, then handed to taskQueue.
        ChangeSetUpdate task = new ChangeSetUpdate(state, detailsRef, dockController, widgetHelper);
        this.taskQueue.switchScreen(task);

        // Posting to the container's handler runs StepRunnable on a later message-loop pass, after
        // switchScreen has returned.
        this.container.getHandler().post(new StepRunnable(this, 0));
      }
    }
  }

  @Override
  public final void onGlobalLayout() {
    super.onGlobalLayout();
    LottieRevealTask task = new LottieRevealTask(this, null);
    CoroutineLauncher.launch(emptyAction, null, 0, task, 3);
    TextView text = (TextView)this.rootView.findViewById(R.id.legal_text);
    Context2 isPositive = new Context2();
    ClickableLink privacyClick = new ClickableLink(new IndexedCallback(this, 1));
    ClickableLink termsClick = new ClickableLink(new IndexedCallback(this, 2));
    Context context = this.context;
    String privacyPolicy = context.getString(R.string.terms_privacy_policy);
    String termsOfService = context.getString(R.string.terms_terms_of_service);
    String termsText = context.getString(R.string.terms_text,
          context.getString(R.string.terms_positive), privacyPolicy, termsOfService);
    // The offsets of the two phrases inside the formatted text place the spans; each span runs
    // from its offset to offset plus phrase length, so a phrase at 20 with 14 characters covers 20
    // to 34.
    int termsOfServiceOffset = TextUtils2.indexOf(
          termsText, termsOfService, 0, false,
          6);
    int privacyPolicyOffset = TextUtils2.indexOf(
          termsText, privacyPolicy, 0, false,
          6);
    SpannableStringBuilder clickableText = new SpannableStringBuilder(termsText);
    clickableText.setSpan(privacyClick, privacyPolicyOffset, privacyPolicy.length() + privacyPolicyOffset, 17);
    clickableText.setSpan(termsClick, termsOfServiceOffset, termsOfService.length() + termsOfServiceOffset, 17);
    // LinkMovementMethod routes taps on the clickable spans to their handlers; without it the
    // spans render but do not react.
    text.setMovementMethod(LinkMovementMethod.getInstance());
    text.setText(clickableText, TextView.BufferType.SPANNABLE);
    ClickHandler5 positiveClick = new ClickHandler5(isPositive, 2, this);
    this.positiveButton.setOnClickListener(positiveClick);
    ClickHandler4 negativeClick = new ClickHandler4(3, this);
    this.negativeButton.setOnClickListener(negativeClick);

  }

  @Override
  public final void onSystemUiVisibilityChange(int visibility) {
    // Fade the negative button out while the system UI is in fullscreen mode
    int fullscreenFlag = visibility & 4;
    // Only bit 4 of visibility is tested, so other flags do not affect the fade.
    boolean fullscreen = fullscreenFlag == 4;
    if (fullscreen) {
      // Hiding takes 250 ms and showing 300 ms, each starting from the button's current alpha.
      this.negativeButton.animate().alpha(0.0F).setInterpolator(Interpolators.HIDE).setDuration(250L);
    } else {
      this.negativeButton.animate().alpha(1.0F).setInterpolator(Interpolators.SHOW).setDuration(300L);
    }

  }

  public final TranslateAnimation createSlideAnimation(int offset) {
    // Height is read when the animation is created, so a container that has not been laid out yet
    // gives a zero distance and no visible slide.
    float toYDelta = this.container.getHeight();
    // Moves the view straight down, from its own position to one full container height below.
    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, toYDelta);
    animation.setInterpolator(Interpolators.HIDE);
    animation.setDuration(1500L);
    // offset delays the start in milliseconds; with 100 the slide runs from 100 ms to 1600 ms
    // after startAnimation.
    animation.setStartOffset(offset);
    return animation;
  }

  @Override
  public final int getLayoutResId() {
    return this.layoutId;
  }
}
