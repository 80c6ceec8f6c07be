/*
 * Declares a class with no members, constructed from a Context and a Dispatcher.
 */
package data

import android.content.Context
import common.Dispatcher

class Repository(context: Context, dispatcher: Dispatcher)
