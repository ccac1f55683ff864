/*
 * Eight constants without fields or methods; ordinal() follows declaration order, 0 to 7.
 */
package app.rallenix.ui3;

public enum OnboardScreen {
    Onboarding,
    Detect,
    Hole,
    Pin,
    ManualGreen,
    Scorecard,
    Settings,
    Sim
}
