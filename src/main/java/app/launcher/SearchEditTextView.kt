package app.launcher

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The home screen's search field (the toolbar's text, `R.id.toolbar_text`): an EditText, as the search toolbar uses it. */
class SearchEditTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
