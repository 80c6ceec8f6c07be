// Stand-in for the premium helper, an ads, billing and analytics SDK that no registry serves.
// It holds only what the app calls: the instance after set-up, and its properties store h.
package com.zipoapps.premiumhelper

import android.app.Application

class e_2 private constructor(private val application: Application) {
    val h = Properties()

    /** Keeps each property it is given, so that it can be read back. */
    class Properties {
        val values = HashMap<String, Any>()

        fun o(value: Any, name: String) {
            values[name] = value
        }
    }

    object a_2 {
        private lateinit var instance: e_2

        fun init(application: Application) {
            instance = e_2(application)
        }

        fun a(): e_2 = instance
    }
}
