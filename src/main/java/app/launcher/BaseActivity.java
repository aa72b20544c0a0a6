package app.launcher;

/** The launcher's activities' superclass under the name most of them extend ({@link AppContext3}). */
public abstract class BaseActivity extends AppContext3 {
}
