package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The key of the value a preferences store keeps for the subtitle flow. */
object PreferenceKeys {
    @JvmField
    val VALUE: Preferences.Key<String> = stringPreferencesKey("value")
}

/** A stored preference's value; null while none is stored. */
data class PreferenceValue(val value: String?)
