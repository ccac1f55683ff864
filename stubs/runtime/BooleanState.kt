// Stand-in name for Compose's MutableState (the same object as D.e0_2), as the decompiled code
// holds the result of mutableStateOf(false).
package runtime

interface BooleanState : D.e0_2
