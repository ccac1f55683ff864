/*
 * Four stages stored in OnboardUiState.phase; a fresh state starts at Enter.
 */
package app.rallenix.ui3;

public enum OnboardPhase {
    Enter,
    Searching,
    Choose,
    Downloading
}
