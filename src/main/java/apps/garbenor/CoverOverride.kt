/*
 * Hosts a text-entry screen with a free-text field (vput) that has voice input, a QWERTY keyboard
 * pane and a T9 pane, and hands the entered text to other components by broadcast. onCreate picks
 * a layout and orientation by device check, binds the views by hand into ActivityBinding, and
 * attaches the shared CoverKeyboardService and T9InputService to the keyboard views with this
 * activity as their listener. QWERTY text is edited through setAppChecked and refresh, T9 text
 * through a hidden proxy EditText mirrored into tput, and speech through SpeechResultListener.
 * showToast, showDialog and onPackageSelected switch the visible pane and move text between panes,
 * and finishWithResult broadcasts the text and ends the activity.
 */
package apps.garbenor

import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.wear.widget.SwipeDismissFrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.garbenor.ui.AppActionListener
import app.garbenor.ui.CoverKeyboardService
import keyboard.HangulUtils
import app.garbenor.ui.T9InputService

import app.subscribe.billing.BillingSkus

import databinding.ActivityBinding
import databinding.KeyboardRowBinding
import databinding.T9Binding

import androidx.appcompat.app.AppCompatActivity

class CoverOverride : AppCompatActivity(), AppActionListener
{
	// Set once in onCreate. Every later access goes through safe calls, so a call before then does
	// nothing instead of throwing.
	var binding: ActivityBinding? = null
	// Created near the end of onCreate and destroyed and cleared in onDestroy; the vtap click
	// starts it with recognizerIntent.
	var recognizer: SpeechRecognizer? = null
	var recognizerIntent: Intent? = null
	// Read from the launching intent in onCreate. When keybTrigger is clicked, 0 opens the T9 pane
	// and any other value opens the QWERTY pane.
	var launchMode: Int = NO_SELECTION
	// Built in onCreate and never added to the layout. Reading it through getProxyEditText before
	// onCreate assigns it throws UninitializedPropertyAccessException.
	private lateinit var proxyEditText: EditText

	companion object
	{
		// Fallback for launchMode when the intent carries no extras at all.
		const val NO_SELECTION = 0
		const val DEFAULT_INDEX = 0
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// The first matching check wins, so a device that passes both checks gets the portrait n2
		// layout.
		val layout = when {
			BillingSkus.isOppoDevice() -> {
				requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				R.layout.garbenor_ime_n2
			}
			BillingSkus.isListedDevice() -> {
				requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				R.layout.garbenor_ime_z5
			}
			else -> {
				requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				R.layout.garbenor_ime
			}
		}
		
		// With a null parent, layout_ attributes on the XML root are dropped; setContentView
		// attaches the root with default parameters.
		val root = layoutInflater.inflate(layout, null)
		
		// Bind the inflated layout, failing on the first missing view
		val bpace = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.bpace)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bpace))
		val epace = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.epace)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.epace))
		val fLayout = ViewBindings.findChildViewById<View>(root, R.id.fLayout)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fLayout))
		val fKeyView = ViewBindings.findChildViewById<CoverIME>(fLayout, R.id.fKeyView)
			?: throw NullPointerException("Missing required view with ID: " + fLayout.resources.getResourceName(R.id.fKeyView))
		val fput = ViewBindings.findChildViewById<TextInputEditText>(fLayout, R.id.fput)
			?: throw NullPointerException("Missing required view with ID: " + fLayout.resources.getResourceName(R.id.fput))
		// Throws ClassCastException if the fLayout view is not a LinearLayoutCompat.
		val currentKeyboard = KeyboardRowBinding(fLayout as LinearLayoutCompat, fKeyView, fput)
		val keybTrigger = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.keybTrigger)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.keybTrigger))
		// The root must be a SwipeDismissFrameLayout; it is passed twice to ActivityBinding, once
		// as the root and once as swipeLayout.
		val swipeRoot = root as SwipeDismissFrameLayout
		val stap = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.stap)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.stap))
		val t9Root = ViewBindings.findChildViewById<View>(root, R.id.t9layout)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.t9layout))
		val enterFromT9 = ViewBindings.findChildViewById<MaterialButton>(t9Root, R.id.enterFromT9)
			?: throw NullPointerException("Missing required view with ID: " + t9Root.resources.getResourceName(R.id.enterFromT9))
		val sendFromT9 = ViewBindings.findChildViewById<MaterialButton>(t9Root, R.id.sendFromT9)
			?: throw NullPointerException("Missing required view with ID: " + t9Root.resources.getResourceName(R.id.sendFromT9))
		val tKeyView = ViewBindings.findChildViewById<T9KeyboardView>(t9Root, R.id.tKeyView)
			?: throw NullPointerException("Missing required view with ID: " + t9Root.resources.getResourceName(R.id.tKeyView))
		// The result is discarded; the lookup only checks that the view exists.
		ViewBindings.findChildViewById<TextInputLayout>(t9Root, R.id.textField)
			?: throw NullPointerException("Missing required view with ID: " + t9Root.resources.getResourceName(R.id.textField))
		val tput = ViewBindings.findChildViewById<T9IMEView>(t9Root, R.id.tput)
			?: throw NullPointerException("Missing required view with ID: " + t9Root.resources.getResourceName(R.id.tput))
		val t9layout = T9Binding(t9Root as LinearLayoutCompat, enterFromT9, sendFromT9, tKeyView, tput)
		ViewBindings.findChildViewById<TextInputLayout>(root, R.id.textField)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textField))
		val vler = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.vler)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.vler))
		val vput = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.vput)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.vput))
		val vtap = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.vtap)
			?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.vtap))

		// Arguments are positional and must follow the ActivityBinding constructor order.
		binding = ActivityBinding(
			swipeRoot,
			bpace,
			epace,
			currentKeyboard,
			keybTrigger,
			swipeRoot,
			stap,
			t9layout,
			vler,
			vput,
			vtap
		)
		
		setContentView(swipeRoot)
		
		// Bundle.getInt returns 0 for a missing key, so any intent that has extras but no such key
		// also gives 0.
		launchMode = intent.extras?.getInt("AKSkezrang") ?: NO_SELECTION
		// The returned connection is discarded; only the side effects of the call matter here.
		binding?.t9layout?.tput?.onCreateInputConnection(EditorInfo())

		// The T9 service edits this off-screen field rather than tput, and tput only displays the
		// mirrored text.
		proxyEditText = AppCompatEditText(this, null)
		binding?.t9layout?.tput?.setProxyEditText(getProxyEditText() as AppCompatEditText)
		// Non-focusable, so it never takes focus or the cursor from the visible fields.
		getProxyEditText().apply {
			isFocusable = false
			isFocusableInTouchMode = false
		}
		
		getProxyEditText().addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			// Copies the whole proxy text and its selection into tput after each edit. For
			// example, proxy text "ab" with the cursor at 2 leaves tput showing "ab" with the
			// cursor at 2.
			override fun afterTextChanged(editable: Editable?) {
				binding?.t9layout?.tput?.setText(editable.toString())
				binding?.t9layout?.tput?.setSelection(getProxyEditText().selectionStart, getProxyEditText().selectionEnd)
			}
		})

		// Only vput on these devices may raise the system soft keyboard; the other fields are
		// typed into through the in-app keyboards.
		binding?.vput?.setShowSoftInputOnFocus(BillingSkus.isVivo() or BillingSkus.isZeekrDevice() or BillingSkus.isListedDevice())
		binding?.currentKeyboard?.keyboardTextField?.setShowSoftInputOnFocus(false)
		binding?.t9layout?.tput?.setShowSoftInputOnFocus(false)
		getProxyEditText().setShowSoftInputOnFocus(false)

		// DialogClickListener kind 3 (shared dispatcher, left out of the build): the T9 text is
		// handed over with result 0.
		binding?.t9layout?.sendFromT9?.setOnClickListener {
			// Reads the proxy rather than tput because the proxy holds the text the T9 service
			// edits. onPackageSelected copies it into vput before the broadcast.
			val packageName = getProxyEditText().text.toString()
			onPackageSelected(packageName)
			finishWithResult(0, packageName)
		}
		// Kind 2 of SwitchClickListener starts voice listening (vtap's action below); enter from T9
		// is the branch that hands the T9 text over with result 1, as send does with result 0.
		// app.branoro.parent.ActionClickListener kind 2 (shared dispatcher, left out of the build).
		binding?.t9layout?.enterFromT9?.setOnClickListener {
			val packageName = getProxyEditText().text.toString()
			onPackageSelected(packageName)
			finishWithResult(1, packageName)
		}
		// A swipe-dismiss ends the screen with result 1 and empty text.
		binding?.swipeLayout?.addCallback(object : SwipeDismissFrameLayout.Callback() {
			override fun onDismissed(layout: SwipeDismissFrameLayout) {
				finishWithResult(1, "")
			}
		})
		
		// If no display has id 1, getDisplay returns null and createDisplayContext throws.
		val dm = getSystemService(DISPLAY_SERVICE) as DisplayManager
		// Throws ClassCastException if the key view is not a CoverIME.
		val kb = binding?.currentKeyboard?.keyboardButtonContainer as CoverIME?
		val dc = createDisplayContext(dm.getDisplay(1))

		val ic = binding?.currentKeyboard?.keyboardTextField?.onCreateInputConnection(EditorInfo())
		// The service lives in a static field and is built once per process; only the first build
		// runs onInitializeInterface.
		if (CoverKeyboardService.instance == null) {
			CoverKeyboardService.instance = CoverKeyboardService(dc, this)
			CoverKeyboardService.instance!!.apply {
				keyboardView = kb
				onInitializeInterface()
				onCreateInputView()
				onStartInput(EditorInfo(), false)
			}
		}
		
		// Every onCreate rebinds the shared instance to this activity, the new key view and the
		// new QWERTY field's input connection, because the previous activity's views are gone.
		CoverKeyboardService.instance!!.apply {
			imeListener = this@CoverOverride
			keyboardView = kb
			onCreateInputView()
			
			inputConnection = ic
			onStartInput(EditorInfo(), false)
		}

		// The T9 service writes into the proxy's input connection, not into tput. A new instance
		// receives this activity as both constructor arguments, and only the reuse branch assigns
		// keyboardListener.
		val tKeyboard = binding?.t9layout?.tKeyView
		if (tKeyboard != null) {
			val ic = getProxyEditText().onCreateInputConnection(EditorInfo())
			if (T9InputService.instance == null) {
				T9InputService.instance = T9InputService(this, this)
				T9InputService.instance!!.apply {
					onCreate()
					keyboardView = tKeyboard
					onCreateInputView()

					if (ic != null) {
						this.inputConnection = ic
					}

					onStartInputView(EditorInfo(), false)
				}
			} else {
				T9InputService.instance!!.apply {
					keyboardListener = this@CoverOverride
					keyboardView = tKeyboard
					onCreateInputView()

					if (ic != null) {
						T9InputService.instance!!.inputConnection = ic
					}

					T9InputService.instance?.onStartInputView(EditorInfo(), false)
				}
			}
		}

		// On Vivo the pane switch button is hidden, so only vput is used there.
		if (!BillingSkus.isVivo())
		{
			// dordenia.MultiClickListener kind 2 (shared dispatcher, left out of the build): launchMode
			// 0 moves the vput text to the T9 pane, any other value to the QWERTY pane.
			binding?.keybTrigger?.setOnClickListener {
				if (launchMode == 0) showToast(binding?.editText?.text.toString()) else showDialog(binding?.editText?.text.toString())
			}
		}
		else
		{
			binding?.keybTrigger?.visibility = View.GONE
		}

		// vtap is shown only when a speech recognition service exists on the device.
		if ((SpeechRecognizer.isRecognitionAvailable(this)))
		{
			binding?.vtap?.visibility = View.VISIBLE
			// app.ui.listeners.SwitchClickListener kind 2 (shared dispatcher, left out of the build):
			// starts listening and shows the listening animation.
			binding?.vtap?.setOnClickListener {
				recognizer?.startListening(recognizerIntent)
				binding?.animation?.visibility = View.VISIBLE
				binding?.animation?.playAnimation()
			}
		}
		else
		{
			binding?.vtap?.visibility = View.GONE
		}

		// dordenia.ActionClickListener kind 1 (shared dispatcher, left out of the build): one
		// backspace press (DEL down, then up) on vput.
		binding?.bpace?.setOnClickListener {
			binding?.editText?.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0))
			binding?.editText?.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL, 0))
		}
		// dordenia.ActionClickListener2 kind 3 and dordenia.SecondaryActionClickListener kind 2
		// (shared dispatchers, left out of the build): vput's text goes back with result 0 or 1.
		binding?.stap?.setOnClickListener { finishWithResult(0, binding?.editText?.text.toString()) }
		binding?.epace?.setOnClickListener { finishWithResult(1, binding?.editText?.text.toString()) }

		// Built after the vtap listener is set, which is fine because a click can only arrive
		// after onCreate returns.
		recognizer = SpeechRecognizer.createSpeechRecognizer(this)
		recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
			putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
			putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this@CoverOverride.packageName)
		}
		// Stays null if vput is missing, in which case the recognizer gets no listener.
		var listener: SpeechResultListener? = null
		val arText: TextInputEditText? = binding?.vput
		if (arText != null) {
			// Runs after a result is written: stops listening and hides the listening animation.
			val arRes: () -> Unit = {
				recognizer?.stopListening()
				binding?.vler?.visibility = View.INVISIBLE
				binding?.vler?.cancelAnimation()
			}
			// Runs on a recognition error: only hides the animation, without calling
			// stopListening.
			val arEO: () -> Unit = {
				binding?.vler?.visibility = View.INVISIBLE
				binding?.vler?.cancelAnimation()
			}
			listener = SpeechResultListener(arText, arRes, arEO)
		}
		recognizer?.setRecognitionListener(listener)
	}
	// Inserts the text and, when asked, merges the last two characters into one Hangul syllable
	override fun setAppChecked(kB: String?, isCancel: Boolean ?) {
		// Throws NullPointerException if the caller passes null.
		val isCancel = isCancel!!

		// Selection getters return -1 when there is no selection, so negative values clamp to 0.
		var startPosition = binding?.currentKeyboard?.keyboardTextField?.selectionStart ?: 0
		if (startPosition < 0) startPosition = 0
		var endPosition = binding?.currentKeyboard?.keyboardTextField?.selectionEnd ?: 0
		if (endPosition < 0) endPosition = 0

		if (kB != null) {
			// Replacing from min to max handles a reversed selection: start 5 and end 2 replace
			// the range 2 to 5 with kB.
			binding?.currentKeyboard?.keyboardTextField?.text?.replace(
				if (startPosition > endPosition) endPosition else startPosition,
				if (startPosition < endPosition) endPosition else startPosition,
				kB, 0, kB.length
			)
		}
		
		// Re-reads the selection because the insertion moved the cursor to the end of the inserted
		// text.
		if (isCancel) {
			var startPosition = binding?.currentKeyboard?.keyboardTextField?.selectionStart ?: 0
			if (startPosition < 0) startPosition = 0
			var endPosition = binding?.currentKeyboard?.keyboardTextField?.selectionEnd ?: 0
			if (endPosition < 0) endPosition = 0
			
			// A merge needs two characters before the cursor, and neither may be an ASCII letter.
			if (startPosition > 1) {
				val leftSide = binding?.currentKeyboard?.keyboardTextField?.text?.get(startPosition - 2)
				val rightSide = binding?.currentKeyboard?.keyboardTextField?.text?.get(startPosition - 1)
				
				if (leftSide != null && leftSide !in 'a'..'z' && leftSide !in 'A'..'Z'
					&& rightSide != null && rightSide !in 'a'..'z' && rightSide !in 'A'..'Z') {
					val combined = "${leftSide}${rightSide}"
					val decomposed = HangulUtils.decompose(HangulUtils.decompose(leftSide.toString(), 2) + rightSide, 1)
					val newHangul = HangulUtils.compose(decomposed)
					
					// Replaces the pair only when composing shortens it. For example, with the
					// cursor at 4 and no selection, the range 2 to 4 becomes newHangul.
					if (newHangul.length < combined.length) {
						binding?.currentKeyboard?.keyboardTextField?.text?.replace(
							if (startPosition - 2 > endPosition) endPosition else startPosition - 2,
							if (startPosition - 2 < endPosition) endPosition else startPosition - 2,
							newHangul,
							0,
							newHangul.length,
						)
					}
				}
			}
		}
	}
	// Writes the first recognition result over inputField's selection and then runs onResult;
	// errors run only onError, and every other callback is ignored.
	class SpeechResultListener(
		val inputField: TextInputEditText,
		val onResult: () -> Unit,
		val onError: () -> Unit
	) : RecognitionListener {
		
		override fun onReadyForSpeech(params: Bundle?) { }
		override fun onBeginningOfSpeech() { }
		override fun onRmsChanged(rmsdB: Float) { }
		override fun onBufferReceived(buffer: ByteArray?) { }
		override fun onEndOfSpeech() { }
		override fun onPartialResults(partialResults: Bundle?) { }
		override fun onEvent(eventType: Int, params: Bundle?) { }
		
		override fun onError(error: Int) {
			onError.invoke()
		}
		
		override fun onResults(results: Bundle) {
			val resultList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
			resultList?.let {
				// Only the first, top-ranked result is used.
				val recognizedText = it[0]
				
				var startPosition = inputField.selectionStart
				if (startPosition < 0) startPosition = 0
				
				var endPosition = inputField.selectionEnd
				if (endPosition < 0) endPosition = 0
				
				// Replaces the selection with the result, or inserts it at the cursor when there
				// is no selection. Negative selection values clamp to 0 as in setAppChecked.
				inputField.text?.replace(
					if (startPosition > endPosition) endPosition else startPosition,
					if (startPosition < endPosition) endPosition else startPosition,
					recognizedText,
					0,
					recognizedText.length,
				)
				
				onResult()
			}
		}

	}
	// Handles only request code 0 with RESULT_OK, inserting the first RecognizerIntent result into
	// vput the same way SpeechResultListener does.
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (data == null) return

		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				val resultList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
				resultList?.let {
					// A null first entry ends the let block without editing vput.
					val recognizedText = it[0] ?: return@let

					var startPosition = binding?.vput?.selectionStart ?: 0
					if (startPosition < 0) startPosition = 0
					var endPosition = binding?.vput?.selectionEnd ?: 0
					if (endPosition < 0) endPosition = 0

					binding?.vput?.text?.replace(
						if (startPosition > endPosition) endPosition else startPosition,
						if (startPosition < endPosition) endPosition else startPosition,
						recognizedText,
						0,
						recognizedText.length,
					)
				}
			}
		}
	}
	// Only delegates, so launchMode keeps the value read in onCreate.
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
	}

	// Leaving the foreground stops speech and finishes the activity, with no broadcast sent,
	// unlike finishWithResult.
	override fun onPause() {
		super.onPause()
		recognizer?.stopListening()
		binding?.vler?.visibility = View.INVISIBLE
		binding?.vler?.cancelAnimation()

		finish()
	}

	// The recognizer is released before super, and clearing it turns later safe calls into no-ops.
	override fun onDestroy() {
		recognizer?.destroy()
		recognizer = null
		super.onDestroy()
	}

	fun getProxyEditText(): EditText {
		return proxyEditText
	}

	// Switches to the T9 pane: clears and hides the QWERTY pane, then loads keyboardType into both
	// tput and the proxy with the cursor at the end. A null keyboardType leaves both fields empty
	// and the cursor unchanged.
	override fun showToast(keyboardType: String?) {
		(binding?.currentKeyboard?.keyboardContainer as? ViewGroup)?.visibility = View.GONE
		binding?.currentKeyboard?.keyboardTextField?.setText("")

		(binding?.t9layout?.container as? ViewGroup)?.visibility = View.VISIBLE
		binding?.t9layout?.tput?.setText(keyboardType)
		getProxyEditText().setText(keyboardType)
		keyboardType?.let { getProxyEditText().setSelection(it.length) }
		keyboardType?.let { binding?.t9layout?.tput?.setSelection(it.length) }
		binding?.t9layout?.tput?.requestFocus()
		if (BillingSkus.isOppoDevice()) {
			resetLayout()
		}
	}

	// Switches to the QWERTY pane with quePins loaded, the cursor at the end, and the T9 proxy
	// cleared.
	override fun showDialog(quePins: String?) {
		(binding?.currentKeyboard?.keyboardContainer as? ViewGroup)?.visibility = View.VISIBLE
		binding?.currentKeyboard?.keyboardTextField?.setText(quePins)
		quePins?.let { binding?.currentKeyboard?.keyboardTextField?.setSelection(it.length) }
		binding?.currentKeyboard?.keyboardTextField?.requestFocus()

		(binding?.t9layout?.container as? ViewGroup)?.visibility = View.GONE
		getProxyEditText().setText("")

		if (BillingSkus.isOppoDevice())
		{
			// The view is rotated about its centre, so a 720×382 box turns upright at x 169..551
			// and y −169..551. Shifting by −169 and +169, where (720−382)/2 = 169, puts it at x
			// 0..382 and y 0..720.
			val params = binding?.swipeLayout?.layoutParams
			params?.width = 720
			params?.height = 382
			binding?.swipeLayout?.rotation = 90f
			binding?.swipeLayout?.translationX = -169f
			binding?.swipeLayout?.translationY = 169f
		}
	}

	// Hides and clears both keyboard panes and moves the text into vput with the cursor at its
	// end. The T9 buttons call this before finishWithResult.
	override fun onPackageSelected(packageLocation: String?) {
		(binding?.currentKeyboard?.keyboardContainer as? ViewGroup)?.visibility = View.GONE
		binding?.currentKeyboard?.keyboardTextField?.setText("")

		(binding?.t9layout?.container as? ViewGroup)?.visibility = View.GONE
		getProxyEditText().setText("")

		binding?.vput?.setText(packageLocation)
		packageLocation?.let { binding?.vput?.setSelection(it.length) }
		binding?.vput?.requestFocus()

		if (BillingSkus.isOppoDevice()) {
			resetLayout()
		}
	}

	// Undoes the rotation set in showDialog and restores the upright 382×720 size with no offset.
	fun resetLayout() {
		val params = binding?.swipeLayout?.layoutParams
		params?.width = 382
		params?.height = 720
		binding?.swipeLayout?.rotation = 0f
		binding?.swipeLayout?.translationX = 0f
		binding?.swipeLayout?.translationY = 0f
	}
	
	// Stops speech, then sends two broadcasts that reach only receivers holding the named
	// permission. The first carries the result code and the text, and the second only the text.
	fun finishWithResult(result: Int, packageName: String) {
		recognizer?.stopListening()
		binding?.vler?.visibility = View.INVISIBLE
		binding?.vler?.cancelAnimation()

		val broadcast1 = Intent("znqkjfd23")
		broadcast1.putExtra("suepbzazhwsi", "Onkeydinde")
		broadcast1.putExtra("sekaruokisen", result)
		broadcast1.putExtra("kdeyckck", packageName)
		sendBroadcast(broadcast1, "apps.ijp.garbenor.INTERNAL")

		val broadcast2 = Intent("ckck")
		broadcast2.putExtra("kdeyckck", packageName)
		sendBroadcast(broadcast2, "apps.ijp.garbenor.INTERNAL")

		finish()
	}

	// Deletes the selection or the character before the cursor, taking apart a composed Hangul syllable
	override fun refresh() {
		var startPosition = binding?.currentKeyboard?.keyboardTextField?.selectionStart ?: 0
		if (startPosition < 0) startPosition = 0
		var endPosition = binding?.currentKeyboard?.keyboardTextField?.selectionEnd ?: 0
		if (endPosition < 0) endPosition = 0

		var text = binding?.currentKeyboard?.keyboardTextField?.text?.toString()

		if (!text.isNullOrEmpty()) {
			// A forward selection is removed as a whole and the cursor lands at its start, e.g.
			// "abcd" with selection 1..3 becomes "ad" with the cursor at 1.
			if (endPosition > startPosition) {
				val newLeft = binding?.currentKeyboard?.keyboardTextField?.text?.subSequence(0, startPosition).toString()
				val newRight = binding?.currentKeyboard?.keyboardTextField?.text?.subSequence(endPosition, binding?.currentKeyboard?.keyboardTextField?.text?.toString()?.length ?: 0).toString()

				binding?.currentKeyboard?.keyboardTextField?.setText(Editable.Factory.getInstance().newEditable("$newLeft$newRight"))
				binding?.currentKeyboard?.keyboardTextField?.setSelection(startPosition)
				return
			}

			// Nothing to delete when the cursor is at the start.
			if (startPosition <= 0) return

			val targetCharacter = binding?.currentKeyboard?.keyboardTextField?.text?.get(startPosition - 1)

			val target = targetCharacter ?: return
			
			val splitTarget = HangulUtils.decompose(target.toString(), 2)

			// A character that decomposes into more than one part and is not an ASCII letter loses
			// only its last part. The rest is recomposed and replaces that character, e.g. with
			// the cursor at 3 the range 2 to 3 is replaced.
			if (splitTarget.length != 1 && target !in 'a'..'z' && target !in 'A'..'Z')
			{
				val separatedHangul = HangulUtils.decompose(target.toString(), 2)
				val removedInput = separatedHangul.substring(0, separatedHangul.length - 1)

				val readjusted = HangulUtils.decompose(removedInput, 1)
				val composed = HangulUtils.compose(readjusted)

				binding?.currentKeyboard?.keyboardTextField?.text?.replace(
					if (startPosition - 1 > endPosition) endPosition else startPosition - 1,
					if (startPosition - 1 < endPosition) endPosition else startPosition - 1,
					composed,
					0,
					composed.length,
				)
				return
			}

			// Plain deletion of one character: "abc" with the cursor at 2 becomes "ac" with the
			// cursor at 1.
			val newLeft = text.substring(0, startPosition - 1)
			val newRight = text.substring(startPosition)

			binding?.currentKeyboard?.keyboardTextField?.setText(Editable.Factory.getInstance().newEditable("$newLeft$newRight"))
			binding?.currentKeyboard?.keyboardTextField?.setSelection(startPosition - 1)
		}
	}
}
