// Stand-in for lifecycle's ViewModelProvider.Factory and the default factory of an activity:
// an AndroidViewModel is made with the application, any other view model with no arguments.
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelProvider private constructor() {
	interface Factory {
		fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T
	}

	class AndroidViewModelFactory : Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
			if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
				// A null application is passed on to the constructor here, whereas lifecycle's
				// factory throws IllegalArgumentException for an AndroidViewModel when no
				// application is given.
				modelClass.getConstructor(Application::class.java).newInstance(extras.application)
			} else {
				modelClass.getConstructor().newInstance()
			}
	}
}
