/*
 * Gives the app one start-up call that hands the Application to the premium helper.
 */
package startup

import android.app.Application
import com.zipoapps.premiumhelper.e_2

object AppInitializer {
    /** Sets the premium helper up with the application, before the app reads e_2.a_2.a(). */
    fun init(application: Application) {
        e_2.a_2.init(application)
    }
}
