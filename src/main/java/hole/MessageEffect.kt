/*
 * Reads the message state and shows the message. It then writes null back through the view model's
 * own state.
 */
package hole

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.rallenix.ui3.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** Shows a message from the view model as a toast, then clears it so it shows once. */
internal class MessageEffect(
	private val messageState: State<String?>,
	private val context: Context,
	private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val message = messageState.value ?: return
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
		// After this write, a rerun with the same state finds null at the read above and returns
		// without a toast.
		viewModel.messageState.value = null
	}
}
