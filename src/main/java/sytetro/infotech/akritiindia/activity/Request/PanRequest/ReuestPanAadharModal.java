package sytetro.infotech.akritiindia.activity.Request.PanRequest;


/**
 * Body type of a route that the app declares and never calls; it sets no members.
 */
public class ReuestPanAadharModal {
}
