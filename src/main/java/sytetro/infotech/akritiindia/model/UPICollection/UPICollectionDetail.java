package sytetro.infotech.akritiindia.model.UPICollection;


/**
 * Body type of a route that the app declares and never calls; it sets no members.
 */
public class UPICollectionDetail {
}
