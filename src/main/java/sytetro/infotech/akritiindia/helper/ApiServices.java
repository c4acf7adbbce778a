/*
 * Declares the app's REST calls as a Retrofit interface. A Retrofit instance builds the
 * implementation, and each method returns an unstarted Call whose reply body is parsed into the
 * named response type. getToken is the only form-encoded call: it posts grant_type, UserName and
 * Password fields and reads a TokenData. Most other calls take the Authorization value as a plain
 * String argument, so every authenticated call depends on the caller supplying that string.
 * Relative paths resolve against the base URL of the Retrofit instance that creates the interface,
 * and nothing is sent until the caller runs execute or enqueue on the returned Call.
 */
package sytetro.infotech.akritiindia.helper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import sytetro.infotech.akritiindia.activity.Request.AdhaarRequest.ReqAdhaarData;
import sytetro.infotech.akritiindia.activity.Request.BankRequest.ResponseAccountDetailsModal;
import sytetro.infotech.akritiindia.activity.Request.BankRequest.ReuestAccountHolderModal;
import sytetro.infotech.akritiindia.activity.Request.MobileNoOtp.RequestMobile;
import sytetro.infotech.akritiindia.activity.Request.NameMatchingDTO.NameMatchingDetailModal;
import sytetro.infotech.akritiindia.activity.Request.NameMatchingDTO.NameMatchingSendModal;
import sytetro.infotech.akritiindia.activity.Request.PanRequest.ResponsePanAadharModal;
import sytetro.infotech.akritiindia.activity.Request.PanRequest.ReuestPanAadharModal;
import sytetro.infotech.akritiindia.activity.Request.PanRequest.ReuestPanModal;
import sytetro.infotech.akritiindia.activity.Request.RequestCreateTransaction;
import sytetro.infotech.akritiindia.activity.Request.RequestOtp;
import sytetro.infotech.akritiindia.activity.Request.Requestbifercation;
import sytetro.infotech.akritiindia.activity.Request.ResponseBankOtp;
import sytetro.infotech.akritiindia.activity.Request.ResponselOtpSend;
import sytetro.infotech.akritiindia.activity.Request.WebOtpReq.RequestWebOtp;
import sytetro.infotech.akritiindia.model.AadharIdData.ResponseAdhaarData;
import sytetro.infotech.akritiindia.model.AadharModel.AadharResponse;
import sytetro.infotech.akritiindia.model.AadharModel.SendAadharDetail;
import sytetro.infotech.akritiindia.model.AadharModel.SendCoApplicantAndGuarantorDetail;
import sytetro.infotech.akritiindia.model.ActiveLoanSchemeResponse.ActiveLoanSchemeResponse;
import sytetro.infotech.akritiindia.model.AddPlanDetailSection.AddPlanDetailSectionResponse;
import sytetro.infotech.akritiindia.model.AddPlanDetailSection.SendPlanDetailRequest;
import sytetro.infotech.akritiindia.model.AddressModel.SendLeadAddress;
import sytetro.infotech.akritiindia.model.ApplicantBankDetail.ApplicantBankDetailResponse;
import sytetro.infotech.akritiindia.model.ApplicantKycDetailResponse.ApplicantKycDetailResponse;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.ApplicantGetDocTypeResponse;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.ApplicantKYCResponse;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.SendData.SendKYCApplicantDocument;
import sytetro.infotech.akritiindia.model.BankDetailResponse.BankDetailResponse;
import sytetro.infotech.akritiindia.model.BifiercationReposne.Responsebifercation;
import sytetro.infotech.akritiindia.model.CoAppDeatilResponse.CoAppDetailResponse;
import sytetro.infotech.akritiindia.model.CoApplicantSection.AddressSection.SendCoApplicantAddress;
import sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail.ApplicantUserDetailResponse;
import sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail.CoApplicantUserRequest;
import sytetro.infotech.akritiindia.model.CollectionMemberDetailResponse.CollectionMemberDetailResponse;
import sytetro.infotech.akritiindia.model.CollectionMemberList.SendRequestCollectionMember;
import sytetro.infotech.akritiindia.model.CustomerIdDetailResponse.CustomerIdResponse;
import sytetro.infotech.akritiindia.model.CustomerLeadReport.CustomerLeadReportResponse;
import sytetro.infotech.akritiindia.model.CustomerLeadReport.CustomerRequestLeadReport;
import sytetro.infotech.akritiindia.model.DocumentModel.SendCoAppDoc;
import sytetro.infotech.akritiindia.model.DocumentModel.SendDocument;
import sytetro.infotech.akritiindia.model.DocumentModelshow.DocumentFirstDTo;
import sytetro.infotech.akritiindia.model.EmiCollectionSendRequest.EmiCollectionResponse;
import sytetro.infotech.akritiindia.model.EmiCollectionSendRequest.SnedEmiCollectionRequest;
import sytetro.infotech.akritiindia.model.EmicollectionApprovel.EmiCollectionApprovelStatusResponse;
import sytetro.infotech.akritiindia.model.FinalRequestOtp.ResponseFinalOtp;
import sytetro.infotech.akritiindia.model.GetCustomerBankData.ResponseGetcustomerBankData;
import sytetro.infotech.akritiindia.model.LoanStatus.LoanStatusResponse;
import sytetro.infotech.akritiindia.model.LoanStatus.SendRequestLoanStatus;
import sytetro.infotech.akritiindia.model.PanModalResponse.ResponsePanModal;
import sytetro.infotech.akritiindia.model.PayEmiCollectionPanel.PayEmiCollectionRequest;
import sytetro.infotech.akritiindia.model.PayEmiCollectionPanel.PayEmiCollectionResponse;
import sytetro.infotech.akritiindia.model.PincodeModel.PincodeResponse;
import sytetro.infotech.akritiindia.model.RecoveryPaymentResponse.RecoveryPaymentModeResponse;
import sytetro.infotech.akritiindia.model.Referencemodel.SendLeadReferences;
import sytetro.infotech.akritiindia.model.SchemeResponse.SchemeResponse;
import sytetro.infotech.akritiindia.model.SendEmiCalculationRequest.EmiCalResponse;
import sytetro.infotech.akritiindia.model.SendEmiCalculationRequest.SendEmiCalRequest;
import sytetro.infotech.akritiindia.model.TokenData;
import sytetro.infotech.akritiindia.model.UPICollection.UPICollectionDTO;
import sytetro.infotech.akritiindia.model.UPICollection.UPICollectionDetail;
import sytetro.infotech.akritiindia.model.UPIThroughID.UPICollectionThroughIDDTO;
import sytetro.infotech.akritiindia.model.UPIThroughID.UPIPaymentModeDetails;
import sytetro.infotech.akritiindia.model.UserResponse.SendUserDetail;
import sytetro.infotech.akritiindia.model.UserResponse.UserDetailResponse;
import sytetro.infotech.akritiindia.model.VehicleModelResponse.VehicleModelResponse;
import sytetro.infotech.akritiindia.model.VehicleResponseModel.VehicleResponse;
import sytetro.infotech.akritiindia.model.VehicleVariantResponse.VehicleVariantResponse;
import sytetro.infotech.akritiindia.model.changePassword.ChangePasswordRequest;
import sytetro.infotech.akritiindia.model.changePassword.ChangePasswordResponse;
import sytetro.infotech.akritiindia.model.collectionMemberListResponse.CollectionMemberListResponse;
import sytetro.infotech.akritiindia.model.createPassword.CreatePasswordRequest;
import sytetro.infotech.akritiindia.model.createPassword.CreatePasswordResponse;
import sytetro.infotech.akritiindia.model.forgotPassword.ForgotPasswordRequest;
import sytetro.infotech.akritiindia.model.getOtpResponse.GetOtpResponse;
import sytetro.infotech.akritiindia.model.getOtpResponse.SendOtpRequest;
import sytetro.infotech.akritiindia.model.guarentorDetailReport.GuarentorDetailReportResponse;
import sytetro.infotech.akritiindia.model.paymentHistory.PaymentHistoryResponse;
import sytetro.infotech.akritiindia.model.sendAddBankDetail.AddBankDetailResponse;
import sytetro.infotech.akritiindia.model.sendAddBankDetail.SendAddBankDetailRequest;
import sytetro.infotech.akritiindia.model.userProfile.UserProfileResponse;
import sytetro.infotech.akritiindia.model.verifyOtp.VerifyOtpRequest;
import sytetro.infotech.akritiindia.model.verifyOtp.VerifyOtpResponse;

public interface ApiServices {
    @FormUrlEncoded
    @POST("CustomerToken")
    Call<TokenData> getToken(@Field("grant_type") String grant_type,
                             @Field("UserName")String userName,
                             @Field("Password")String password);

    /**
     * Takes no Authorization argument, so a caller needs no token to make it; RequestMobile is
     * serialized by whichever converter the Retrofit instance has.
     */
    @POST("API/CustomerMobile/GetOTP")
    Call<GetOtpResponse> getOtp(@Body RequestMobile requestMobile);

    /**
     * Also sent without an Authorization header; the request and reply types are separate from
     * those of getOtp.
     */
    @POST("API/CustomerMobile/VerifyOTP")
    Call<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest request);

    /**
     * Unauthenticated like the two OTP calls above, in contrast to changePassword, which needs the
     * Authorization value.
     */
    @POST("API/CustomerMobile/CreatePassword")
    Call<CreatePasswordResponse> createPassword(@Body CreatePasswordRequest request);

    /**
     * The route is Change_Password with an underscore, while forgotChangePassword posts to
     * ChangePassword without one and sends no Authorization header. Both read
     * ChangePasswordResponse, so a swapped route would still parse but would reach the other
     * server action.
     */
    @POST("API/CustomerMobile/Change_Password")
    Call<ChangePasswordResponse> changePassword(@Header("Authorization") String authorization,@Body ChangePasswordRequest request);

    /**
     * The body type is ForgotPasswordRequest, not ChangePasswordRequest, so neither
     * password-change call accepts the other's request object.
     */
    @POST("API/CustomerMobile/ChangePassword")
    Call<ChangePasswordResponse> forgotChangePassword(@Body ForgotPasswordRequest request);

    @POST("API/CustomerMobile/ForgottePassword")
    Call<GetOtpResponse> forgotPassword(@Query("MobileNo") String mobileNo);

    /**
     * Every authorization argument goes out verbatim as the Authorization header. Any scheme prefix
     * must already be in the string the caller passes.
     */
    @POST("API/CustomerMobile/GetCustomerID")
    Call<CustomerIdResponse> getCustomerId(@Header("Authorization") String authorization,@Query("MobileNo") String mobileNo);

    /**
     * CustomerID travels as a query string; a null value leaves the parameter out entirely instead
     * of sending it empty.
     */
    @POST("API/CustomerMobile/CustomerProfileDetail")
    Call<UserProfileResponse> getCustomerProfile(@Header("Authorization") String authorization,@Query("CustomerID") String customerId);

    @POST("API/CustomerMobile/LeadRegistration")
    Call<UserDetailResponse> UserLeadReport(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendUserDetail request);

    /**
     * A GET with only a content-type header and no Authorization parameter, so the active loan
     * scheme list can be fetched without a token.
     */
    @GET("api/DropDownData/GetActiveLoanScheme")
    Call<ActiveLoanSchemeResponse> GetActiveLoanScheme(@Header("content-type") String contentType);

    /**
     * The path begins with lowercase api/, while the customer calls above use API/. Each method
     * keeps its path exactly as written, and the server receives that spelling.
     */
    @POST("api/CustomerMobile/GetMemberLoanList")
    Call<LoanStatusResponse> GetLoanListStatus(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body SendRequestLoanStatus requestLoanStatus);

    /**
     * The same GetLeadDetail route is declared again as getAadharverification, with an "API/" prefix instead of
     * "api/". That one reads the reply as AadharResponse instead of CustomerLeadReportResponse.
     * The path case and the response type go together per method.
     */
    @POST("api/CustomerMobile/GetLeadDetail")
    Call<CustomerLeadReportResponse> getCustomerLeadReport(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body CustomerRequestLeadReport request);


    /**
     * The reply is read as UserDetailResponse, the same type LeadRegistration returns, so both
     * replies are parsed into the same fields.
     */
    @POST("api/CustomerMobile/AddLeadAddressDetail")
    Call<UserDetailResponse> AddressLeadReport(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendLeadAddress request);

    /**
     * The argument order differs from the other calls, with the query before the header. Retrofit
     * binds by annotation, so a pin code of 110001 still becomes
     * api/Master/BindAreaDetail?PinCode=110001 with the token in the Authorization header. Callers
     * must still pass arguments in this order.
     */
    @POST("api/Master/BindAreaDetail")
    Call<PincodeResponse> getpincode(@Query("PinCode") String pincode,@Header("Authorization") String authorization);


    /**
     * The reference step also replies with UserDetailResponse; its body is SendLeadReferences.
     */
    @POST("api/CustomerMobile/AddAppReferenceDetail")
    Call<UserDetailResponse> ReferenceReport(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendLeadReferences requestLeadReferences);


    /**
     * Co-applicant and guarantor share the request type CoApplicantUserRequest but
     * post to different routes. The same pairing holds for the Aadhaar lookup, document upload and
     * address methods below.
     */
    @POST("api/CustomerMobile/AddCoApplicantDetail")
    Call<ApplicantUserDetailResponse> CoApplicantUserLeadReport(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body CoApplicantUserRequest request);

    /**
     * Sends SendCoApplicantAndGuarantorDetail and parses the reply as AadharResponse, the type
     * getAadharverification uses for the main applicant's lead.
     */
    @POST("api/CustomerMobile/GetCoAppDetail")
    Call<AadharResponse> getCoAppicantAadharverification(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendCoApplicantAndGuarantorDetail request);

    /**
     * Same request type as the co-applicant call above; only the AddApplicantGuarantorDetail route
     * sets the two apart.
     */
    @POST("api/CustomerMobile/AddApplicantGuarantorDetail")
    Call<ApplicantUserDetailResponse> GuarantorUserLeadReport(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body CoApplicantUserRequest request);

    /**
     * The guarantor counterpart of GetCoAppDetail, with the same request and reply types.
     */
    @POST("api/CustomerMobile/GetGuarantorAppDetail")
    Call<AadharResponse> getGuarantorAadharverification(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendCoApplicantAndGuarantorDetail request);

    /**
     * The applicant upload replies with DocumentFirstDTo, while the co-applicant and guarantor
     * uploads below reply with AddPlanDetailSectionResponse, so their results are handled with
     * different types.
     */
    @POST("api/CustomerMobile/AddLeadDocument")
    Call<DocumentFirstDTo> DocumentUpload(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendDocument request);

    /**
     * Co-applicant and guarantor uploads both send SendCoAppDoc; only the route decides whose
     * documents they are filed under.
     */
    @POST("api/CustomerMobile/AddCoAppDocument")
    Call<AddPlanDetailSectionResponse> CoAppDocumentDocumentUpload(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendCoAppDoc request);

    /**
     * The route is AddGTRAppDocument; the request and reply types are identical to the
     * co-applicant upload.
     */
    @POST("api/CustomerMobile/AddGTRAppDocument")
    Call<AddPlanDetailSectionResponse> GuarantorDocumentUpload(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendCoAppDoc request);

    /**
     * Both address calls post SendCoApplicantAddress and read UserDetailResponse, the same reply
     * type as the main lead address call.
     */
    @POST("api/CustomerMobile/AddCoApplicantAddress")
    Call<UserDetailResponse> AddCoApplicantAddress(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendCoApplicantAddress request);

    /**
     * Differs from AddCoApplicantAddress only in its route.
     */
    @POST("api/CustomerMobile/AddApplicantGuarantorAddress")
    Call<UserDetailResponse> AddGuarantorAddress(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendCoApplicantAddress request);

    /**
     * Plan details go in as SendPlanDetailRequest, and the reply shares its type with the
     * co-applicant and guarantor document uploads.
     */
    @POST("api/CustomerMobile/AddApplicantDetail")
    Call<AddPlanDetailSectionResponse> AddApplicantDetail(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendPlanDetailRequest request);

    /**
     * The body is SendKYCApplicantDocument and the reply ApplicantKYCResponse; the separate GET
     * getApplicantKycType takes only headers.
     */
    @POST("api/CustomerMobile/AddApplicantKyc")
    Call<ApplicantKYCResponse> postAddApplicantKYC(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendKYCApplicantDocument request);

    /**
     * The route has no api/ prefix, unlike the CustomerMobile calls. It resolves against the base
     * URL of whatever Retrofit instance builds this interface, so that instance decides which host
     * receives it. The same holds for pan-aadhaar-link-check, pan, bank-verification and
     * utils/name-matching.
     */
    @POST("aadhaar-validation")
    Call<ResponseAdhaarData> getAdhaarverification(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body ReqAdhaarData reqAdhaarData);

    /**
     * See getCustomerLeadReport. The path here starts with "API/" and the reply is parsed as AadharResponse.
     */
    @POST("API/CustomerMobile/GetLeadDetail")
    Call<AadharResponse> getAadharverification(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body SendAadharDetail aadharDetail);

    /**
     * Another prefix-free route; its request and reply types live under the PanRequest package.
     */
    @POST("pan-aadhaar-link-check")
    Call<ResponsePanAadharModal> getPanAadharverification(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body ReuestPanAadharModal request);

    /**
     * The request is ReuestPanModal, but the reply type comes from the model package, unlike the
     * pan-aadhaar check above.
     */
    @POST("pan")
    Call<ResponsePanModal> getPanverification(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body ReuestPanModal request);

    /**
     * Account holder details go out as ReuestAccountHolderModal and come back as
     * ResponseAccountDetailsModal.
     */
    @POST("bank-verification")
    Call<ResponseAccountDetailsModal> getbank_verification(@Header("content-type") String contentType, @Header("Authorization") String authorization,@Body ReuestAccountHolderModal request);

    /**
     * The loan described in SendEmiCalRequest is sent to the EMICalculator controller rather than
     * CustomerMobile, and the figures come back as EmiCalResponse.
     */
    @POST("api/EMICalculator/GetEMIDetailsByLoanCode")
    Call<EmiCalResponse> postEmiAmtCal(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body SendEmiCalRequest sendEmiCalRequest);

    /**
     * Requests the transaction OTP that CreateTransaction is sent after.
     */
    @POST("API/CustomerMobile/CreateTransactionOTP")
    Call<ResponselOtpSend> sendPaymentOtp(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body RequestOtp requestOtp);

    /**
     * The name-matching route sits under utils/ with no api/ prefix, so its host also comes from
     * the Retrofit instance's base URL.
     */
    @POST("utils/name-matching")
    Call<NameMatchingDetailModal> getnamematching(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body NameMatchingSendModal nameMatchingSendModal);

    /**
     * Posts RequestCreateTransaction to CreateTransaction and reads the reply as ResponseBankOtp.
     */
    @POST("API/CustomerMobile/CreateTransaction")
    Call<ResponseBankOtp> FinalCashCredit(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body RequestCreateTransaction createTransaction);

    /**
     * Requestbifercation goes in and Responsebifercation comes out; the path uses the uppercase
     * API/ prefix.
     */
    @POST("API/CustomerMobile/GetLoanRegDetail")
    Call<Responsebifercation> GetLoanRegDetail(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body Requestbifercation requestbifercation);

    /**
     * A POST with CustomerID only in the query string and an empty body; a CustomerID of 42 is
     * sent as ?CustomerID=42.
     */
    @POST("api/CustomerMobile/GetBankDetail")
    Call<ResponseGetcustomerBankData> SetCustomerBankDetailList(@Header("content-type") String contentType, @Header("Authorization") String authorization ,@Query("CustomerID") String CustomerID);

    /**
     * A GET whose query key is loanAcNo, exactly in that case. For example, LN01 becomes
     * API/CustomerMobile/GetPaymentHistoryList?loanAcNo=LN01.
     */
    @GET("API/CustomerMobile/GetPaymentHistoryList")
    Call<PaymentHistoryResponse> getPaymentHistory(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("loanAcNo") String loanAcNo);

    /**
     * Sends RequestWebOtp and reads ResponseFinalOtp.
     */
    @POST("API/CustomerMobile/UpdateLoanPaymentRequest")
    Call<ResponseFinalOtp> UpdateLoanPaymentRequest(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body RequestWebOtp request);

    /**
     * QR collection and UPI-ID collection post different request types to separate
     * routes, and each has its own response type.
     */
    @POST("API/CustomerMobile/CollectPayByQR")
    Call<UPICollectionDTO>  collectPayByQR(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body UPICollectionDetail upiCollectionDetail);

    /**
     * Posts UPIPaymentModeDetails under the same API/CustomerMobile prefix as collectPayByQR.
     */
    @POST("API/CustomerMobile/CollectPayByUpi")
    Call<UPICollectionThroughIDDTO>  collectPayByUpi(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body UPIPaymentModeDetails upiIdDetails);

    /**
     * The member list filter travels in the SendRequestCollectionMember body rather than as query
     * parameters.
     */
    @POST("api/CustomerMobile/GetCollectionMemberList")
    Call<CollectionMemberListResponse>  GetCollectionMemberList(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body SendRequestCollectionMember request);

    /**
     * Identifies the lead by the LeadID query value with an empty body; the matching check is
     * verifyPlanOtp. Both replies parse as GetOtpResponse, the type getOtp and forgotPassword also
     * use.
     */
    @POST("api/CustomerMobile/GetOTPByLeadID")
    Call<GetOtpResponse>  getLeadOtp(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("LeadID") String LeadID);

    /**
     * The lead OTP check sends SendOtpRequest in the body instead of a query value.
     */
    @POST("api/CustomerMobile/VerifyOTPByLeadId")
    Call<GetOtpResponse>  verifyPlanOtp(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body SendOtpRequest request);

    /**
     * The four member lists below take the same memberId query key, spelled with a lowercase m,
     * unlike LeadID or CustomerID elsewhere. For example, memberId 7 gives
     * API/CustomerMobile/GetAppBankDetailList?memberId=7.
     */
    @GET("API/CustomerMobile/GetAppBankDetailList")
    Call<ApplicantBankDetailResponse>  getBankDetail(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("memberId") String memberId);

    /**
     * The same memberId key as the bank list, read into ApplicantKycDetailResponse.
     */
    @GET("API/CustomerMobile/GetAppKYCDetailList")
    Call<ApplicantKycDetailResponse>  getApplicantKycDetail(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("memberId") String memberId);

    /**
     * The route is spelled GetGauratorDetailList, and any change to that spelling changes the URL
     * sent.
     */
    @GET("API/CustomerMobile/GetGauratorDetailList")
    Call<GuarentorDetailReportResponse>  getGuarantorDetailList(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("memberId") String memberId);

    /**
     * Co-applicant list by memberId, parsed as CoAppDetailResponse.
     */
    @GET("API/CustomerMobile/GetCoAppDetailList")
    Call<CoAppDetailResponse>  getCoAppDetailList(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("memberId") String memberId);

    /**
     * A GET with headers only and no query parameter, so the same list comes back on every call
     * with the same token.
     */
    @GET("api/CustomerMobile/BindApplicantKyc")
    Call<ApplicantGetDocTypeResponse>  getApplicantKycType(@Header("content-type") String contentType, @Header("Authorization") String authorization);

    /**
     * A POST with an empty body; the member is picked by the LoginID query value, the same key
     * getCheckEMICollectionAprrovalStatus uses.
     */
    @POST("api/CustomerMobile/GetCollectionMemberDetail")
    Call<CollectionMemberDetailResponse>  getCollectionMemberDetail(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("LoginID") String LoginID);

    /**
     * LoanProductID is sent as a query string on a GET, under the Master controller.
     */
    @GET("api/Master/GetScheme")
    Call<SchemeResponse>  GetScheme(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("LoanProductID") String LoanProductID);

    /**
     * A GET with no parameters beyond the two headers; its reply is VehicleResponse.
     */
    @GET("api/Master/GetVehicleCompany")
    Call<VehicleResponse>  GetVehicleCompany(@Header("content-type") String contentType, @Header("Authorization") String authorization);

    /**
     * Vehicle lookups cascade. A VehicleID gives models, then a VehicleModelID gives
     * variants.
     */
    @POST("api/Master/GetVehicleModel")
    Call<VehicleModelResponse>  GetVehicleModel(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("VehicleID") String VehicleID);

    /**
     * The route is spelled GetVehicleVarient, and the server receives that exact path.
     */
    @POST("api/Master/GetVehicleVarient")
    Call<VehicleVariantResponse>  GetVehicleVariant(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("VehicleModelID") String VehicleModelID);

    /**
     * PayEMI takes PayEmiCollectionRequest, while the EMICollection call below takes
     * SnedEmiCollectionRequest, so the two payment posts cannot share a request object.
     */
    @POST("api/CustomerMobile/PayEMI")
    Call<PayEmiCollectionResponse>  payEmiCollection(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body PayEmiCollectionRequest payEminput);

    /**
     * Reads EmiCollectionResponse, a different type from PayEMI's reply.
     */
    @POST("api/CustomerMobile/EMICollection")
    Call<EmiCollectionResponse>  postEMICollection(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body SnedEmiCollectionRequest payEminput);

    /**
     * Add and update share SendAddBankDetailRequest and AddBankDetailResponse. Only
     * the route differs.
     */
    @POST("api/CustomerMobile/AddAppBankList")
    Call<AddBankDetailResponse>  addBankDetailList(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body SendAddBankDetailRequest request);

    /**
     * Posting an add request here sends it to the update route; the body type gives no hint which
     * route it targets.
     */
    @POST("api/CustomerMobile/UpdateAppBankList")
    Call<AddBankDetailResponse>  updateAppBankList(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Body SendAddBankDetailRequest request);

    /**
     * IFSCCode goes in the query string of a bodiless POST; for example, ABCD0123456 becomes
     * ?IFSCCode=ABCD0123456.
     */
    @POST("api/CustomerMobile/GetBankByIFSCCode")
    Call<BankDetailResponse>  GetBankDetailApi(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("IFSCCode") String IFSCCode);

    /**
     * Like GetActiveLoanScheme, this takes no Authorization argument, so the payment mode list can
     * be loaded before sign-in.
     */
    @GET("api/Common/GetRecoveryPaymentModeList")
    Call<RecoveryPaymentModeResponse>  GetRecoveryPaymentModeList(@Header("content-type") String contentType);

    /**
     * The route sits under API/Transaction, not CustomerMobile, keeps the spelling Aprroval, and
     * takes the same LoginID key as getCollectionMemberDetail.
     */
    @POST("API/Transaction/CheckEMICollectionAprrovalStatus")
    Call<EmiCollectionApprovelStatusResponse>  getCheckEMICollectionAprrovalStatus(@Header("content-type") String contentType, @Header("Authorization") String authorization, @Query("LoginID") String LoginID);


}
