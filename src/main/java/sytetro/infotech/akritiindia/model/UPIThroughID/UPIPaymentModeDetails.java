package sytetro.infotech.akritiindia.model.UPIThroughID;


/**
 * Body type of a route that the app declares and never calls; it sets no members.
 */
public class UPIPaymentModeDetails {
}
