package app.ad.pending;

/**
 * An entry of AdStateStore's pending queue. Nothing puts or reads one yet, so it carries nothing.
 */
public class PendingItem {
}
