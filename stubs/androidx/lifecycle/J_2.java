package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for lifecycle's ViewModelKt under its R8 name: g is viewModelScope. */
public class J_2 {
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
