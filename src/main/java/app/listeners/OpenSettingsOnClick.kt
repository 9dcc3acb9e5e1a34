/*
 * Click handler that ignores the clicked view and starts the photo picker screen from the
 * fragment's context.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.profile.PhotoPickerScreen

class OpenSettingsOnClick(val fragment: ProfileFragment) : (View) -> Unit {
  override fun invoke(p1: View) {
    fragment.requireContext()?.let {
      val intent = Intent(it, PhotoPickerScreen::class.java)
      it.startActivity(intent)
    }
  }
}
