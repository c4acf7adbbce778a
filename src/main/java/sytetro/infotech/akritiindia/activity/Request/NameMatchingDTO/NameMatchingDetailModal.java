package sytetro.infotech.akritiindia.activity.Request.NameMatchingDTO;


/**
 * Reply type of a route that the app declares and never calls; it reads no members.
 */
public class NameMatchingDetailModal {
}
