package com.lanbera.economy.live

import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTelephonyManager

/**
 * Android hands a newly registered PhoneStateListener its current call state later, on the main looper
 * (and a number, "" without the call-log permission); Robolectric calls it at once, inside listen().
 * Registered for every run in robolectric.properties.
 */
@Implements(TelephonyManager::class)
class PhoneStateLaterShadow : ShadowTelephonyManager() {
    @Implementation
    override fun listen(listener: PhoneStateListener, flags: Int) {
        val number = ShadowTelephonyManager::class.java.getDeclaredField("incomingPhoneNumber").apply { isAccessible = true }
        if (number.get(this) == null) number.set(this, "")
        Handler(Looper.getMainLooper()).post { super.listen(listener, flags) }
    }
}
