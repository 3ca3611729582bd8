package com.ixlelin.zfw.api;

import okhttp3.MultipartBody;

import com.ixlelin.zfw.ui.model.AliPayModel;
import com.ixlelin.zfw.ui.model.AllHouseModel;
import com.ixlelin.zfw.ui.model.AllProductModel;
import com.ixlelin.zfw.ui.model.AppStartImageEntity;
import com.ixlelin.zfw.ui.model.AppVersionCheck;
import com.ixlelin.zfw.ui.model.BankCardModel;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.model.BindPersonModel;
import com.ixlelin.zfw.ui.model.BookDetailModel;
import com.ixlelin.zfw.ui.model.BookingListModel;
import com.ixlelin.zfw.ui.model.BookingModel;
import com.ixlelin.zfw.ui.model.BranchsModel;
import com.ixlelin.zfw.ui.model.CalendarModel;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.ui.model.ChatModel;
import com.ixlelin.zfw.ui.model.ChechInHouseModel;
import com.ixlelin.zfw.ui.model.CheckModel;
import com.ixlelin.zfw.ui.model.CheckNumModel;
import com.ixlelin.zfw.ui.model.CityModel;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.ConturyModel;
import com.ixlelin.zfw.ui.model.DelegateModel;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.model.FastBookingDataModel;
import com.ixlelin.zfw.ui.model.GrapRedModel;
import com.ixlelin.zfw.ui.model.GroupListHeadModel;
import com.ixlelin.zfw.ui.model.GroupMemberModel;
import com.ixlelin.zfw.ui.model.HaveCodeModel;
import com.ixlelin.zfw.ui.model.HaveDelegateModel;
import com.ixlelin.zfw.ui.model.HeadImgModel;
import com.ixlelin.zfw.ui.model.HotModel;
import com.ixlelin.zfw.ui.model.HouseDataModel;
import com.ixlelin.zfw.ui.model.PeopleHouseModel;
import com.ixlelin.zfw.ui.model.HouseInformationModel;
import com.ixlelin.zfw.ui.model.InformationModel;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.ui.model.MessageModel;
import com.ixlelin.zfw.ui.model.MineFgModel;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;
import com.ixlelin.zfw.ui.model.MoreDeviceModel;
import com.ixlelin.zfw.ui.model.NewsModel;
import com.ixlelin.zfw.ui.model.NotifyModel;
import com.ixlelin.zfw.ui.model.OpenRedModel;
import com.ixlelin.zfw.ui.model.OrderRecordModel;
import com.ixlelin.zfw.ui.model.PreBuyModel;
import com.ixlelin.zfw.ui.model.RankModel;
import com.ixlelin.zfw.ui.model.ReadMiaoShuoModel;
import com.ixlelin.zfw.ui.model.RedDetailModel;
import com.ixlelin.zfw.ui.model.RedRecordModel;
import com.ixlelin.zfw.ui.model.RedTitleListModel;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.ui.model.RegistDexHxModel;
import com.ixlelin.zfw.ui.model.ReplayModel;
import com.ixlelin.zfw.ui.model.RevokeModel;
import com.ixlelin.zfw.ui.model.SendChatModel;
import com.ixlelin.zfw.ui.model.SerachModel;
import com.ixlelin.zfw.ui.model.SetRedModel;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.ui.model.SinaAccountModel;
import com.ixlelin.zfw.ui.model.SinaBindCard;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.ui.model.SinaRechargeModel;
import com.ixlelin.zfw.ui.model.SinaRecordModel;
import com.ixlelin.zfw.ui.model.UpFavortModel;
import com.ixlelin.zfw.ui.model.UserGuestModel;
import com.ixlelin.zfw.ui.model.VoteModel;
import com.ixlelin.zfw.ui.model.WeChatModel;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 网络请求接口地址
 */

public interface ApiService {

    /**
     * 退出登录操作
     *
     * @return
     */
    @POST("userLogout.do")
    Observable<BaseModel> userLogout();

    /**
     * 根据手机和验证码登录
     *
     * @param userTel             手机号
     * @param uuid                手机唯一标识
     * @param veryCode            验证码
     * @param phoneType           手机系统
     * @param appVersionCode      版本号
     * @param vcassistant_channel 渠道号
     * @return
     */
    @POST("security/fastLogin.do")
    Observable<LoginModel> smsRegister(@Query("userTel") String userTel, @Query("uuid") String uuid,
                                   @Query("veryCode") String veryCode, @Query("platform") String phoneType,
                                   @Query("verCode") String appVersionCode, @Query("appNum") String vcassistant_channel);

    /**
     * 根据手机和密码登录
     *
     * @param userTel        手机号
     * @param passWord       密码
     * @param uuid           手机唯一标识
     * @param veryCode       验证码
     * @param autoLogin      是否自动登录
     * @param phoneType      手机系统
     * @param appVersionCode 版本号
     * @return
     */
    @FormUrlEncoded
    @POST("security/userLoginNew.do")
    Observable<LoginModel> login(@Query("userTel") String userTel, @Field("userPassword") String passWord,
                                     @Query("uuid") String uuid, @Query("veryCode") String veryCode,
                                     @Query("isAuto") String autoLogin, @Query("platform") String phoneType,
                                     @Query("verCode") String appVersionCode);

    /**
     * 创建混聊房间
     *
     * @param uuid
     * @return
     */
    @POST("addChatroom.do")
    Observable<RegistDexHxModel> registerDevice(@Query("uuid") String uuid);

    /**
     * 添加docker启动图片
     */
    @POST("queryBootBackground.do")
    Observable<AppStartImageEntity> getStartImage();
    /**
     * 查询红包的收发标题
     *
     * @param channel
     * @return
     */
    @POST("getRedEnvelopTitleByChannel.do")
    Observable<RedTitleListModel> getRedTitle(@Query("channel") String channel, @Query("envelopId") String envelopId);

    /**
     * 存管第一步绑定银行卡二合一
     *
     * @param ticket
     * @param valid_code
     * @return
     */
    @POST("bindingBankCardAdvance.do")
    Observable<SetSinaModel> confirmWithSmsCode(@Query("ticket") String ticket, @Query("valid_code") String valid_code);

    /**
     * 存管查询账户余额
     */
    @POST("queryBalance.do")
    Observable<SetSinaModel> queryBalance();

    /**
     * 存管设置支付密码
     */
    @POST("newPayPassword.do")
    Observable<SetSinaModel> setSinaPassword();

    /**
     * 获取红包图片
     *
     * @return
     */
    @POST("getRedEnvelopImage.do")
    Observable<SinaModel> getShareImage();

    /**
     * 获取红包标题
     */
    @POST("getRedEnvelopTitle.do")
    Observable<SinaModel> getRedTitle();

    /**
     * 存管实名认证
     */
    @POST("certification.do")
    Observable<BaseModel> verifyRealName(@Query("cert_no") String cert_no, @Query("real_name") String real_name);

    /**
     * 查询黑名单
     *
     * @return
     */
    @POST("queryBlockGroups.do")
    Observable<GroupListHeadModel> getGroupList();


    /**
     * 存管绑定用户手机号
     */
    @POST("editCertificationPhone.do")
    Observable<SetSinaModel> changeBindPhone();

    /**
     * 执行加群
     *
     * @param groupId
     * @param num
     * @return
     */
    @POST("transGroupActive.do")
    Observable<BaseModel> exitGroup(@Query("groupId") String groupId, @Query("type") String num);

    /**
     * 验证是否绑定
     */
    @POST("queryBindingState.do")
    Observable<CheckModel> getAccountInfo();

    /**
     * 修改存管支付密码
     */
    @POST("modifyPayPassword.do")
    Observable<SetSinaModel> sinaChangePayPwd();

    /**
     * 存管找回支付密码
     */
    @POST("findPayPassword.do")
    Observable<SetSinaModel> findPayPassword();

    /**
     * 存管校验支付密码
     */
    @POST("checkPayPassword.do")
    Observable<SetSinaModel> checkPayPassword();

    /**
     * 存管激活
     */
    @POST("activation.do")
    Observable<BaseModel> activatePayAccount();

    /**
     * 发送验证码
     *
     * @param type
     * @param userTel
     * @param uuid
     * @param mobileCountryCode
     * @return
     */
    @POST("userVerificationCode.do")
    Observable<MessageModel> sendSmsCode(@Query("type") String type, @Query("userTel") String userTel,
                                          @Query("uuid") String uuid, @Query("mobileCountryCode") String mobileCountryCode);

    /**
     * 查询国家代码
     */
    @POST("queryCountryCode.do")
    Observable<ConturyModel> getCountryList();

    /**
     * 用户注册
     *
     * @param userTel              注册手机号
     * @param userPassword         用户登录密码
     * @param veryCode             验证码
     * @param mobileCountryCode    国家代码
     * @param user_channel         用户渠道
     * @param uuid                 手机唯一标识
     * @param platform             手机操作系统
     * @param verCode              注册时的版本号
     * @return
     */
    @FormUrlEncoded
    @POST("security/userRegister.do")
    Observable<LoginModel> register(@Query("userTel") String userTel, @Field("userPassword") String userPassword,
                                    @Query("veryCode") String veryCode, @Query("mobileCountryCode") String mobileCountryCode,
                                    @Query("user_channel") String user_channel, @Query("uuid") String uuid,
                                    @Query("platform") String platform, @Query("verCode") String verCode);


    /**
     * 读取喵说
     *
     * @param currentPage 消息ID
     * @return
     */
    @FormUrlEncoded
    @POST("miaochatRead.do")
    Observable<ReadMiaoShuoModel> readMiaoShuo(@Field("messageId") String currentPage);

    /**
     * 验证验证码
     *
     * @param veryCode
     * @return
     */
    @POST("checkVerificationCode.do")
    Observable<BaseModel> checkSmsCode(@Query("veryCode") String veryCode);


    /**
     * 忘记密码
     *
     * @param userTel
     * @param userPassword
     * @param veryCode
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("userForgetPassword.do")
    Observable<LoginModel> resetPassword(@Query("userTel") String userTel, @Field("userPassword") String userPassword,
                                   @Query("veryCode") String veryCode, @Query("uuid") String uuid);

    /**
     * 批量发送喵说
     *
     * @param accepter
     * @param messageId
     * @param content
     * @param type
     * @param length
     * @return
     */
    @FormUrlEncoded
    @POST("miaochatSend.do")
    Observable<SendChatModel> sendChat(@Field("accepter") String accepter, @Field("messageId") String messageId,
                                @Field("content") String content, @Field("type") String type, @Field("length") int length);

    /**
     * 作者主页喵说推送信息
     */
    @POST("getMiaochatList.do")
    Observable<ChatModel> miaoChatList();

    /**
     * 作者主页喵说聊天列表
     *
     * @param ids
     * @return
     */
    @POST("getMiaochatLog.do")
    Observable<ChatListModel> miaoChatLogList(@Query("currentPage") String ids, @Query("pageSize") String userId,
                                       @Query("investors_user_id") String id);

    /**
     * 查询喵说通知记录
     */
    @POST("getMiaoNoticeLog.do")
    Observable<NotifyModel> getNotifyList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * 验证支付密码
     *
     * @param userPayPassWord
     * @return
     */
    @FormUrlEncoded
    @POST("security/verifyPayPassword.do")
    Observable<BaseModel> verifyPayPassword(@Field("userPayPassWord") String userPayPassWord);

    /**
     * 根据ID查询评论
     */
    @POST("getInvestorsEvaById.do")
    Observable<CommentModel> getCommentList(@Query("evaId") String evaId);

    /**
     * 查询所有的里程币
     */
    @POST("queryUserPurse.do")
    Observable<MoneyManagerModel> getMoneyManager();

    /**
     * 查询全部资料
     * param investorsCode 投资方代码
     *
     * @return
     */
    @POST("queryInvestorsInfo.do")
    Observable<ChechInHouseModel> getHouseDetail(@Query("investorsCode") String investorsCode);

    /**
     * 查询充值记录
     */
    @POST("orderRecord.do")
    Observable<OrderRecordModel> getOrderRecords(@Query("currentPage") String currentPage,
                                             @Query("pageSize") String pageSize, @Query("type") String type);

    /**
     * 预订数据参数
     */
    @POST("fastBookPublish.do")
    Observable<FastBookingDataModel> getBookingParame(@Query("pcode") String pcode);

    /**
     * 查询群成员
     *
     * @param id
     * @param num
     * @return
     */
    @POST("queryGroupMember.do")
    Observable<GroupMemberModel> getGroupMembers(@Query("groupId") String id, @Query("num") String num);

    /**
     * 修改用户昵称
     */
    @POST("userModifyMessage.do")
    Observable<BaseModel> updateUserInfo(@Query("type") String type, @Query("content") String name);
    /**
     * 取消投票
     */
    @POST("cancelInvestorVote.do")
    Observable<BaseModel> cancelVote(@Query("consumeOrderId") String orderId);

    /**
     * 创建用户充值订单
     */
    @POST("security/orderCharge.do")
    Observable<WeChatModel> weChatRecharge(@Query("rechargeMoney") String rechargeMoney);

    /**
     * 查询用户分支
     */
    @POST("queryUserBranchs.do")
    Observable<BranchsModel> personDesList();

    /**
     * 同步推送ID
     */
    @POST("addNoLoginJPush.do")
    Observable<BaseModel> bindJPush(@Query("registrationID") String id);

    /**
     * 用户屏蔽群聊
     *
     * @param groupId  群号码
     * @param type     类型
     * @param parames  需要屏蔽人的环信ID
     * @param duration 禁言时长 取消则为0
     * @param nickName 昵称
     * @return
     */
    @POST("groupMute.do")
    Observable<BaseModel> forbidGroupMember(@Query("groupId") String groupId, @Query("type") String type,
                               @Query("userEasemobId") String parames, @Query("muteDuration") long duration,
                               @Query("nickName") String nickName, @Query("gagTime") String time);

    /**
     * 删除评论
     *
     * @param id
     * @return
     */
    @POST("deleteInvestorsEvaluate.do")
    Observable<BaseModel> deleteComment(@Query("evaId") String id);

    /**
     * 挂单购买产品
     */
    @FormUrlEncoded
    @POST("orderReservations.do")
    Observable<SetSinaModel> entrust(@Query("investorsCode") String investorsCode, @Query("buyerOrderPrice") String buyerOrderPrice,
                                        @Query("buyerOrderNum") String buyerOrderNum, @Field("userPayWord") String userPayWord);

    /**
     * 挂单卖出产品
     */
    @FormUrlEncoded
    @POST("sellOrder.do")
    Observable<SetSinaModel> requestEntrustSell(@Query("investorsCode") String investorsCode, @Query("sellOrderPrice") String sellOrderPrice,
                                @Query("sellOrderNum") String sellOrderNum, @Field("userPayWord") String userPayWord);

    /**
     * 房源评论列表
     */
    @POST("queryInvestorsEva.do")
    Observable<CommentModel> getCommentList(@Query("investorsCode") String investorsCode, @Query("currentPage") String currentPage,
                                                @Query("pageSize") String pageSize);

    /**
     * 点赞或取消点赞
     *
     * @param investorsCode
     * @param evaId
     * @param type
     * @return
     */
    @POST("likeInvestorsEvaluate.do")
    Observable<BaseModel> likeComment(@Query("investorsCode") String investorsCode, @Query("evaId") String evaId, @Query("type") String type);

    /**
     * 查询所有的资金记录
     */
    @POST("querySinaAcountDetail.do")
    Observable<SinaAccountModel> getAccountDetails(@Query("pageNo") String pageNo);

    /**
     * 体验版登录
     *
     * @param username
     * @param codePassword
     * @return
     */
    @FormUrlEncoded
    @POST("applicationLogin.do")
    Observable<LoginModel> loginByCode(@Query("userTel") String username, @Query("uuid") String nullUuid, @Field("codePassword") String codePassword,
                                     @Query("platform") String phoneType, @Query("verCode") String version, @Query("type") String type);

    /**
     * 查询提现记录
     */
    @POST("querySinaWithdraw.do")
    Observable<SinaRecordModel> getWithdrawRecords(@Query("pageNo") String pageNo);

    /**
     * 用户申请提现
     */
    @POST("security/newUserWithdraw.do")
    Observable<BaseModel> withdraw(@Query("withdrawMoney") String withdrawMoney, @Query("withDrawBankId") String bankId,
                                @Query("veryCode") String caode);

    /***
     * 查询房源详情
     *
     * @param code
     * @return
     */
    @POST("newQueryHouseDetail.do")
    Observable<HouseInformationModel> loadHouseData(@Query("pcode") String code);

    /**
     * 查询全部产品最优价格
     */
    @POST("newQueryCanBuyTime.do")
    Observable<CheckNumModel> checkBuyNum(@Query("price") String price, @Query("investorsCode") String investorsCode);

    /**
     * 创建预定充值订单
     */
    @POST("security/OrderReservationsCharge.do")
    Observable<AliPayModel> aliPayRecharge(@Query("rechargeMoney") String rechargeMoney);

    /**
     * 用户预定提交
     *
     * @param investorsCode            投资方code
     * @param positionPrice            价格
     * @param bookingTimesSecondsLong  时间
     * @param checkInStartDate         入住日期
     * @param checkInEndDate           结束日期
     * @param userName                 入住人姓名
     * @param userTel                  入住人电话
     * @param hotelGuestsNames         入住人姓名（格式）
     * @param bookingCalendarDate      入住日历时间
     * @param orderType                暂时传空
     * @param extraPrice               预定时出现额外信息的金额
     * @return
     */
    @POST("newBookingInvestors.do")
    Observable<BookingModel> addBookingOrder(@Query("investorsCode") String investorsCode, @Query("positionPrice") String positionPrice,
                                           @Query("bookingTimesSecondsLong") String bookingTimesSecondsLong, @Query("checkInStartDate") String checkInStartDate,
                                           @Query("checkInEndDate") String checkInEndDate, @Query("userName") String userName,
                                           @Query("userTel") String userTel, @Query("hotelGuestsNames") String hotelGuestsNames,
                                           @Query("bookingCalendarDate") String bookingCalendarDate, @Query("orderType") String orderType,
                                           @Query("extraPrice") String extraPrice);

    /**
     * 查询预定日历
     */
    @POST("queryBookingCalendar.do")
    Observable<CalendarModel> queryBookingCalendar(@Query("investorsCode") String investorsCode);

    /**
     * 修改同住人
     *
     * @param id        同住人ID
     * @param name      同住人名字
     * @param cardNo    同住人身份证号码
     * @return
     */
    @POST("modifyUserGuest.do")
    Observable<BaseModel> updateGuest(@Query("guestId") String id, @Query("guestName") String name, @Query("guestCard") String cardNo);

    /**
     * 发送评论
     */
    @FormUrlEncoded
    @POST("investorsEvaluate.do")
    Observable<BaseModel> submitEvaluate(@Field("bookingId") String bookingId, @Field("investorsCode") String investorsCode, @Field("content") String content, @Field("images") String images);

    /**
     * 取消预定
     */
    @POST("cancelBooking.do")
    Observable<BaseModel> cancelBooking(@Query("bookingId") String id, @Query("type") String type);

    /**
     * 查询存管充值记录
     *
     * @param type 页码
     * @return
     */
    @POST("querySinaDeposit.do")
    Observable<SinaRechargeModel> getRechargeRecords(@Query("pageNo") String type);

    /**
     * 绑定存管
     */
    @POST("bindingBankCard.do")
    Observable<SetSinaModel> bindSinaCard(@Query("bank_code") String bank_code,
                                         @Query("bank_account_no") String bank_account_no, @Query("cert_no") String cert_no,
                                         @Query("phone_no") String phone_no, @Query("province") String province, @Query("city") String city);

    /**
     * 解绑存管银行卡
     *
     * @param id
     * @return
     */
    @POST("unbindingBankCard.do")
    Observable<SetSinaModel> unbindBankCard(@Query("card_id") String id);

    /***
     * 解绑存管银行卡第二步
     * @param ticket
     * @param validCode
     * @return
     */
    @POST("unbindingBankCardAdvance.do")
    Observable<SetSinaModel> cancelWithSmsCode(@Query("ticket") String ticket, @Query("valid_code") String validCode);

    /**
     * 银联签名验证
     */
    @FormUrlEncoded
    @POST("validateUnionSign.do")
    Observable<BaseModel> verifyPay(@Field("sign") String sign, @Field("data") String data);

    /**
     * 修改群信息
     *
     * @param id
     * @param type
     * @param content
     * @return
     */
    @POST("updateGroupInfo.do")
    Observable<BaseModel> modifyGroupInfo(@Query("groupId") String id, @Query("type") String type, @Query("content") String content);

    /***
     * 热门投资方
     */
    @POST("queryInvestorsChart.do")
    Observable<HotModel> getHotList(@Query("type") String type);

    /***
     * 查询用户是否绑定存管银行卡
     */
    @POST("queryBankCard.do")
    Observable<SinaBindCard> queryBindCards();

    /**
     * 设置红包
     */
    @FormUrlEncoded
    @POST("showRedEnvelop.do")
    Observable<SetRedModel> setRed(@Query("title") String title, @Query("type") String type, @Query("amount") String amount,
                            @Query("childrens") String childrens, @Query("investorsCode") String investorsCode,
                            @Field("userPayWord") String userPayWord);

    /**
     * 抢红包
     */
    @POST("snatchRedEnvelop.do")
    Observable<GrapRedModel> grabRedPacket(@Query("envelopId") String envelopId, @Query("groupId") String groupId);

    /**
     * 查询发出的红包记录
     */
    @POST("queryRedEnvelopShowHis.do")
    Observable<RedDetailModel> getSentRedRecords(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询抢到的红包记录
     */
    @POST("queryRedEnvelopSantchHis.do")
    Observable<RedDetailModel> getReceivedRedRecords(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询红包领取人列表
     */
    @POST("getRedEnvelopWiners.do")
    Observable<RedDetailModel> getRedGrabList(@Query("envelopId") String envelopId, @Query("pageNo") String pageNo,
                                             @Query("pageSize") String pageSize);

    /**
     * 红包统计
     */
    @POST("getRedEnvelopAnalyze.do")
    Observable<RedRecordModel> getRedRecordSummary(@Query("type") String type);

    /**
     * 添加同住人
     *
     * @param name      同住人名字
     * @param cardNo    同住人身份证号码
     * @return
     */
    @POST("addUserGuest.do")
    Observable<BaseModel> addGuest(@Query("guestName") String name, @Query("guestCard") String cardNo);

    /***
     * 首页数据
     * @param id 市场id
     * @return
     */
    @POST("homeData.do")
    Observable<HouseDataModel> getHouseData(@Query("zoneId") String id);

    /**
     * 首页轮播图（旧首页）
     */
    @POST("homeData.do")
    Observable<PeopleHouseModel> getHomeBanner(@Query("zoneId") String id);

    /**
     * 查询市场列表
     */
    @POST("queryZone.do")
    Observable<CityModel> getCityList();

    /**
     * 查询登录设备列表
     */
    @POST("deviceList.do")
    Observable<MoreDeviceModel> getLoginDevices();

    /**
     * 备注设备
     */
    @POST("remarkDevice.do")
    Observable<BaseModel> remarkDevice(@Query("infoId") String infoId, @Query("remark") String remark);

    /**
     * 选择新的同住人
     *
     * @return
     */
    @POST("queryUserGuest.do")
    Observable<UserGuestModel> getSameBodyData();

    /**
     * 房源购买中粉丝列表
     */
    @POST("queryUserBranchOne.do")
    Observable<BranchsModel> getFirstRecommendList(@Query("currentPage") String page, @Query("pageSize") String size);

    /***
     * 查询持仓排行
     * @param investorsCode
     * @return
     */
    @POST("queryPositionChart.do")
    Observable<RankModel> getRankList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize,
                                      @Query("investorsCode") String investorsCode, @Query("type") String type);


    /***
     * 查询预定详情
     * @param bookingId 预定ID
     * @return
     */
    @POST("queryBookingDetails.do")
    Observable<BookDetailModel> getBookingDetail(@Query("bookingId") String bookingId);

    /**
     * 通过经纪人查询邀请码
     */
    @POST("queryBrokerInfo.do")
    Observable<BindPersonModel> queryBrokerInfo(@Query("brokerNo") String code);

    /**
     * 刷新预定详情列表
     */
    @POST("queryBookings.do")
    Observable<BookingListModel> getBookingList(@Query("currentPage") String page, @Query("pageSize") String pageSize);

    /**
     * 查询市场房源
     */
    @POST("queryStockMarket.do")
    Observable<AllHouseModel> getAllHouse(@Query("timeType") String timeType, @Query("sort") String sort, @Query("zoneId") String moneyType);

    /**
     * 分页查询市场房源（旧首页）
     */
    @POST("queryStockMarket.do")
    Observable<AllHouseModel> getHousePage(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("zoneId") String zoneId);

    /**
     * 完成预定
     */
    @POST("completeBooking.do")
    Observable<BaseModel> completeBooking(@Query("bookingId") String bookingId);

    @POST("queryProductSeconds.do")
    Observable<SetSinaModel> getUserBalance(@Query("investorsCode") String investorsCode);

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("InvestorsEvaluate.do")
    Observable<SinaModel> addComment(@Field("parentId") String parentId,
                                  @Field("replyToName") String replyToName,
                                  @Field("replyTo") String replyTo,
                                  @Field("investorsCode") String investorsCode,
                                  @Field("content") String content,
                                  @Field("images") String images,
                                  @Field("replyToId") String replyToId);


    /**
     * 查询购买人撮合价格
     */
    @POST("queryInvestorPosition.do")
    Observable<VoteModel> checkVote(@Query("pcode") String pcode);

    /**
     * 快捷支付预定
     *
     * @param bookingId
     * @param userPayWord
     * @return
     */
    @FormUrlEncoded
    @POST("fastPaymentBooking.do")
    Observable<BaseModel> requestPayBooking(@Query("bookingId") String bookingId, @Field("userPayWord") String userPayWord);

    /**
     * 检测与版本更新
     *
     * @param clientVersion
     * @param osType
     * @param uuid
     * @param channel
     * @return
     */
    @POST("userCheckVersion.do")
    Observable<AppVersionCheck> checkAppVersion(@Query("clientVersion") String clientVersion, @Query("osType") String osType,
                                         @Query("uuid") String uuid, @Query("channel") String channel);

    /***
     * 全部房源数据
     * @return
     */
    @POST("queryAllPositionProduct.do")
    Observable<DepositoryModel> getDepositoryList();

    /**
     * 查询用户绑定的银行卡
     */
    @POST("userBoundBankCardList.do")
    Observable<BankCardModel> getBankCardList();

    /**
     * 删除设备
     */
    @POST("deleteDevice.do")
    Observable<BaseModel> deleteDevice(@Query("infoId") String infoID);

    /***
     * 查询全部关注的控盘方
     * @return
     */
    @POST("queryAllFavorInvestors.do")
    Observable<AllProductModel> getOptionalProducts();

    /***
     * 查询总资产
     * @return
     */
    @POST("queryTotalWorth.do")
    Observable<MineFgModel> getMineInfo();

    /**
     * 修改喵说提醒
     * param type   类型
     */
    @POST("modifyMiaochatAlert.do")
    Observable<BaseModel> updateMiaochatAlertFlag(@Query("type") String type);

    /**
     * 查询新手买房页面数据
     *
     * @param buyType
     * @param buyerOrderPrice
     * @return
     */
    @POST("newQueryNewBuyerMarket.do")
    Observable<PreBuyModel> getPreBuyList(@Query("timeType") String buyType, @Query("sort") String buyerOrderPrice);

    /***
     * 查询房源数据
     */
    @POST("queryPositionProduct.do")
    Observable<DepositoryModel> getDepository(@Query("currentPage") String pageNo, @Query("pageSize") String type);

    /***
     * 房源投票
     * @param pcode
     * @return
     */
    @POST("investorsSellVote.do")
    Observable<BaseModel> vote(@Query("pcode") String pcode, @Query("voteNum") String voteNum);

    /**
     * 产品最新价格
     *
     * @param investorsCode 产品的code
     */
    @POST("queryProductByCode.do")
    Observable<RefreshPriceModel> refreshPrice(@Query("investorsCode") String investorsCode);

    /**
     * 发布信息
     */
    @POST("publishInformation.do")
    Observable<DetailModel> getInvestorDetail(@Query("pcode") String pcode);

    /**
     * 查询平台资讯
     */
    @POST("queryPlatformInfomation.do")
    Observable<InformationModel> getInformation(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询投资方消息
     */
    @POST("queryInvestorsMsg.do")
    Observable<NewsModel> getNewsList(@Query("type") String type, @Query("investorsId") String investorsId,
                                     @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * 查询已有的产品
     */
    @POST("queryExistingInvestors.do")
    Observable<HaveCodeModel> getHaveCodeList(@Query("investorsSaidStatus") String investorsSaidStatus);

    /***
     * 设置支付密码
     * @param pcode
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> setPayPassword(@Field("userPayPassword") String pcode, @Query("type") String type);

    /***
     * 修改支付密码
     * @param oldPayPassword
     * @param newPayPassword
     * @param condition
     * @return
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> modifyPayPassword(@Field("oldPayPassword") String oldPayPassword, @Field("newPayPassword") String newPayPassword, @Query("type") String condition);


    /***
     * 忘记密码修改支付密码
     * @param oldPayPassword
     * @param veryCode
     * @param condition
     * @return
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> tackleForgetPayPassword(@Field("userPayPassword") String oldPayPassword, @Query("veryCode") String veryCode, @Query("type") String condition);

    /***
     * 验证原支付密码
     * @param oldPayPassword
     * @param condition
     * @return
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> checkOldPassword(@Field("oldPayPassword") String oldPayPassword, @Query("type") String condition);

    /**
     * 撤销产品
     *
     * @param investorsCode 要撤销的产品的code
     * @param price         撤销数量
     * @return
     */
    @POST("investorsCancelPosition.do")
    Observable<BaseModel> voteBack(@Query("investorsCode") String investorsCode, @Query("num") String price);

    /**
     * 移动关注控盘方的排序
     *
     * @param type 产品代码
     * @param sort 新的排序
     * @return
     */
    @POST("favorInvestorsMove.do")
    Observable<BaseModel> sortProduct(@Query("investorsCode") String type, @Query("newSort") String sort);

    /**
     * 撤单记录
     *
     * @param currentPage 第几页
     * @param pageSize    页数
     * @return
     */
    @POST("queryEntrustedProduct.do")
    Observable<RevokeModel> queryBalance(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * 撤销购买产品
     *
     * @param type    类型
     * @param orderId 要撤销的产品ID
     * @return
     */
    @POST("updateRevocationStatus.do")
    Observable<BaseModel> cancelDelegate(@Query("type") String type, @Query("orderId") String orderId);

    /**
     * 搜索产品
     *
     * @param param 类型
     * @param type  1搜索单个  2搜索全部
     * @return
     */
    @POST("productSearch.do")
    Observable<SerachModel> searchProduct(@Query(value = "param", encoded = true) String param, @Query("type") String type);

    /**
     * 关注控盘方
     *
     * @param investorsCode
     * @return
     */
    @POST("favorInvestorsAdd.do")
    Observable<BaseModel> addOptional(@Query("investorsCode") String investorsCode);

    /**
     * 置顶关注控盘方
     *
     * @param investorsCode
     * @return
     */
    @POST("favorInvestorsTop.do")
    Observable<BaseModel> favorInvestorsTop(@Query("investorsCode") String investorsCode);

    /**
     * 删除关注投票方
     *
     * @param investorsCode
     * @return
     */
    @POST("favorInvestorsCancel.do")
    Observable<BaseModel> deleteProducts(@Query("investors") String investorsCode);

    /***
     * 置顶撮合
     * @param investorsCode
     * @return
     */
    @POST("updatePositionTop.do")
    Observable<BaseModel> sticky(@Query("investorsCode") String investorsCode);

    /**
     * 取消提现
     *
     * @param cancelOrderId 要取消的提现ID
     * @return
     */
    @POST("userWithdrawCancel.do")
    Observable<BaseModel> cancelWithdraw(@Query("withdrawId") String cancelOrderId);

    /**
     * 设置默认银行卡
     *
     * @param bankId 要设置默认银行卡的id
     * @return
     */
    @POST("updateBankIsDefault.do")
    Observable<BankCardModel> bankCardRequest(@Query("bankId") String bankId);

    /**
     * 删除银行卡
     *
     * @param bankId 要删除银行卡的id
     * @return
     */
    @POST("deleteUserBankCard.do")
    Observable<BaseModel> deleteBankCard(@Query("bankId") String bankId);

    /**
     * 修改转入银行卡资料
     *
     * @param bankId       银行卡id
     * @param bankCard     银行卡号
     * @param bankUserName 银行卡卡主名字
     * @param bankName     银行卡类型
     * @return
     */
    @POST("updateBankCard.do")
    Observable<BaseModel> updateBank(@Query("bankId") String bankId, @Query("bankCard") String bankCard,
                                     @Query("bankOwner") String bankUserName, @Query("bankCardType") String bankName);

    /**
     * 添加银行卡
     *
     * @param bankCard     银行卡
     * @param bankName     银行卡类型
     * @param bankUserName 卡主姓名
     * @param isDefault    是否设置默认
     * @return
     */
    @POST("addUserBankCard.do")
    Observable<BaseModel> addBank(@Query("bankCard") String bankCard, @Query("bankCardType") String bankName,
                               @Query("bankOwner") String bankUserName, @Query("bankIsDefault") String isDefault);

    /**
     * 查询用户成交的产品
     *
     * @param currentPage 第几页
     * @param pageSize    页数
     * @return
     */
    @POST("querySuccessTransaction.do")
    Observable<HaveDelegateModel> getHaveDelegateList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    /**
     * 查询所有产品
     *
     * @param currentPage 第几页
     * @param pageSize    页数
     * @return
     */
    @POST("getAllStock.do")
    Observable<DelegateModel> getDelegateList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    /**
     * 查询我评论的
     *
     * @param currentPage 第几页
     * @param pageSize    页数
     * @return
     */
    @POST("queryMyEvaReply.do")
    Observable<ReplayModel> getReplyList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * Pages through the entries behind queryMyEvaLiked.do using the same currentPage and pageSize
     * pair as getReplyList above. Both values are passed as strings, so the caller turns its page
     * counter into text, for example page 2 with size 10 becomes currentPage=2&pageSize=10. A null
     * argument is dropped from the query string rather than sent empty. The reply is read into
     * UpFavortModel, which is separate from the ReplayModel that the reply list uses.
     */
    @POST("queryMyEvaLiked.do")
    Observable<UpFavortModel> getUpFavortList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * 查询支行信息
     *
     * @param currentPage 第几页
     * @param pageSize    页数
     * @return
     */
    @POST("queryUserBranchTwo.do")
    Observable<BranchsModel> getSecondRecommendList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * 上传文件
     *
     * @param type 类型
     * @param file 文件
     * @return
     */
    @Multipart
    @POST("fileupload.do")
    Observable<HeadImgModel> uploadFile(@Query("type") String type, @Part MultipartBody.Part file);

    /**
     * 领取红包
     */
    @POST("getRedEnvelop.do")
    Observable<OpenRedModel> getRedDetail(@Query("envelopId") String envelopId);

    /**
     * 存管充值
     *
     * @param phone 充值金额
     * @return
     */
    @POST("security/sinaRecharge.do")
    Observable<SinaModel> sendMoney(@Query("rechargeMoney") String phone);

    /***
     * 充值查询 充值
     * @return
     */
    @POST("security/sinaDeposit.do")
    Observable<SinaModel> sinaDeposit(@Query("rechargeMoney") String rechargeMone);

    /**
     * 存管提现
     */
    @POST("createHostingWithdraw.do")
    Observable<SinaModel> sinaWithdraw(@Query("amount") String phone);
}
