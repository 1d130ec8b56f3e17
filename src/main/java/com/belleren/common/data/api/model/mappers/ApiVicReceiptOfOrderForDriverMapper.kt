package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiReceiptOfOrderForDriver
import com.belleren.common.domain.model.GoodGeneralDetail
import com.belleren.common.domain.model.PartyThatReceiveDeposit
import com.belleren.common.domain.model.PlaceAndTimeToDeliveryAndReceiveGood
import com.belleren.common.domain.model.ReceiptCreator
import com.belleren.common.domain.model.VehicleThatReceiveGood
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import javax.inject.Inject

class ApiVicReceiptOfOrderForDriverMapper @Inject constructor() : ApiMapper<ApiReceiptOfOrderForDriver, VicReceiptOfOrderForDriver> {
    /**
     * Missing strings become empty, and received and isWaitingForConfirm become false. Fields read
     * through receipt or receipt.driver fall back the same way when those nested objects are null.
     */
    override fun mapToDomain(apiEntity: ApiReceiptOfOrderForDriver?): VicReceiptOfOrderForDriver {
        // vehicleNumber prefers driverExtraID and uses driverID only when the extra ID is null or
        // empty, then appends a space and the driver's full name. For example, an extra ID of "",
        // driverID "D12" and name "An" give "D12 An". weight comes from the top-level weightUnit,
        // not from receipt.
        return VicReceiptOfOrderForDriver(
                receiptId = apiEntity?.receiptId ?: "",
                orderId = apiEntity?.receipt?.ownerID ?: "",
                receiptCreated = ReceiptCreator(
                        name = apiEntity?.nldName ?: "",
                        phone = apiEntity?.nldPhone ?: ""
                ),
                vehicleThatReceiveGood = VehicleThatReceiveGood(
                        driverName = apiEntity?.receipt?.driver?.fullName ?: "",
                        vehicleNumber = "${(apiEntity?.receipt?.driver?.driverExtraID ?: "").ifEmpty {
                            apiEntity?.receipt?.driver?.driverID ?: ""
                        }} ${apiEntity?.receipt?.driver?.fullName}",
                        driverPhone = apiEntity?.receipt?.driver?.phone ?: "",
                        licensePlate = apiEntity?.receipt?.driver?.licensePlate ?: "",
                        carColor = apiEntity?.receipt?.driver?.description ?: ""
                ),
                partyThatReceiveDeposit = PartyThatReceiveDeposit(
                        name = apiEntity?.tkName ?: "",
                        accountNumber = apiEntity?.tkNumber ?: "",
                        bankName = apiEntity?.tkBank ?: ""
                ),
                place_Time_Deliver_Receiving = PlaceAndTimeToDeliveryAndReceiveGood(
                        timeToDeliver = apiEntity?.ngDateTime ?: "",
                        placeToDeliver = apiEntity?.receipt?.ownerFrom ?: "",
                        timeToReceive = apiEntity?.ghDateTime ?: "",
                        placeToReceive = apiEntity?.receipt?.ownerTo ?: "",
                        phoneToK9 = apiEntity?.receipt?.ghPhone ?: ""
                ),
                detailsOfGood = GoodGeneralDetail(
                        goodName = apiEntity?.receipt?.goodType ?: "",
                        weight = apiEntity?.weightUnit ?: "",
                        price = apiEntity?.cxDonGia ?: "",
                        laborCost = apiEntity?.receipt?.cxPhiBocXep ?: "",
                        totalPrice = apiEntity?.cxTongThanhTien ?: "",
                        note = apiEntity?.note ?: ""
                ),
                received = apiEntity?.received ?: false,
                isWaitingForConfirm = apiEntity?.isWaitingForConfirm ?: false,
                confirmationMessage = apiEntity?.confirmationMessage ?: ""
        )
    }
}
