/*
 * Hands Back to the view model as a function value and returns whatever resolveScreen returns.
 */
package hole

import app.rallenix.ui3.MainViewModel

/** System Back on the app's screens: the view model works out where it leads. */
internal class BackAction(
	private val viewModel: MainViewModel
) : () -> Unit {
	override fun invoke() = viewModel.resolveScreen()
}
