package sytetro.infotech.akritiindia.model.AddPlanDetailSection;

import sytetro.infotech.akritiindia.model.UserResponse.UserDetailResponse;

/**
 * The plan and document replies: the same Status, Message and Data (lead, member and login ids)
 * as UserDetailResponse.
 */
public class AddPlanDetailSectionResponse extends UserDetailResponse {
}
