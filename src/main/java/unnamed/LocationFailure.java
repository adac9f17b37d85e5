package unnamed;

/** Why the current location could not be had; the order picks the fix text in ScreenComposables kind 5. */
public enum LocationFailure {
    DENIED, PERMANENTLY_DENIED, SERVICE_OFF, TIMEOUT, WEAK_SIGNAL, UNAVAILABLE
}
