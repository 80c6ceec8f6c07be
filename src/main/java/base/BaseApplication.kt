package base

import android.app.Application

/** The app's Application base class. */
abstract class BaseApplication : Application()
