package forex.base.logic;

/**
 * Marker interface with no members.
 */
public interface PartnerStateMarker {
}
