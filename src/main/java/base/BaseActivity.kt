package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain screens (MiniSdp, VigratorAct, WDemo, MeOrdS): an AppCompat activity;
 * the screens themselves set their content and listeners.
 */
open class BaseActivity : AppCompatActivity()
