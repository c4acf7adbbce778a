package sytetro.infotech.akritiindia.model.EmicollectionApprovel;


/**
 * Reply type of a route that the app declares and never calls; it reads no members.
 */
public class EmiCollectionApprovelStatusResponse {
}
