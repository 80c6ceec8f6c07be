/*
 * Declares a class with no members, constructed from an AppPreferences.
 */
package data

import common.AppPreferences

class LocalSource(preferences: AppPreferences)
