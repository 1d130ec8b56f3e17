/*
 * Flattens a nullable API receipt for a driver into the domain VicReceiptOfOrderForDriver,
 * splitting it into creator, vehicle, deposit account, place-and-time and goods sections. Values
 * come from three levels: the top-level entity, its nested receipt, and that receipt's driver.
 * Each missing link in that chain becomes an empty string or false, so even a null input yields a
 * fully built object.
 */
package com.belleren.common.data.api.model.mappers

import com.belleren.common.data.api.model.ApiReceiptOfOrderForDriver
import com.belleren.common.domain.model.GoodGeneralDetail
import com.belleren.common.domain.model.PartyThatReceiveDeposit
import com.belleren.common.domain.model.PlaceAndTimeToDeliveryAndReceiveGood
import com.belleren.common.domain.model.ReceiptCreator
import com.belleren.common.domain.model.VehicleThatReceiveGood
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import javax.inject.Inject

/**
 * Holds no state and is built by constructor injection. Because it implements ApiMapper with a
 * nullable source, callers may pass null directly.
 */
class ApiVicReceiptOfOrderForDriverMapper @Inject constructor() : ApiMapper<ApiReceiptOfOrderForDriver?, VicReceiptOfOrderForDriver> {
    /**
     * Pickup and return times come from the top-level ngDateTime and ghDateTime, while the
     * matching places come from the nested receipt's ownerFrom and ownerTo. A response whose
     * nested receipt is null therefore keeps its times but loses its places. In the same way,
     * goodPricePerUnit and goodTotalFee are top-level, but goodDeliveryFee is read from
     * receipt.cxPhiBocXep. vehicleWeight takes the driver's description text. The two flags
     * default to false and confirmedMessage defaults to an empty string.
     */
    override fun mapToDomain(apiEntity: ApiReceiptOfOrderForDriver?): VicReceiptOfOrderForDriver {
        // vehicleOwnerName prefers driverExtraID and uses driverID only when the extra ID is null or
        // empty, then appends a space and the driver's full name. For example, an extra ID of "",
        // driverID "D12" and name "An" give "D12 An". weight comes from the top-level weightUnit,
        // not from receipt.
        return VicReceiptOfOrderForDriver(
                receiptId = apiEntity?.receiptId ?: "",
                ownerId = apiEntity?.receipt?.ownerID ?: "",
                creatorInfo = ReceiptCreator(
                        name = apiEntity?.nldName ?: "",
                        phone = apiEntity?.nldPhone ?: ""
                ),
                vehicleInfo = VehicleThatReceiveGood(
                        vehicleDriverName = apiEntity?.receipt?.driver?.fullName ?: "",
                        vehicleOwnerName = "${(apiEntity?.receipt?.driver?.driverExtraID ?: "").ifEmpty {
                            apiEntity?.receipt?.driver?.driverID ?: ""
                        }} ${apiEntity?.receipt?.driver?.fullName ?: ""}",
                        vehicleDriverPhone = apiEntity?.receipt?.driver?.phone ?: "",
                        vehicleNumber = apiEntity?.receipt?.driver?.licensePlate ?: "",
                        vehicleWeight = apiEntity?.receipt?.driver?.description ?: ""
                ),
                depositReceiverInfo = PartyThatReceiveDeposit(
                        accountName = apiEntity?.tkName ?: "",
                        accountNumber = apiEntity?.tkNumber ?: "",
                        accountBank = apiEntity?.tkBank ?: ""
                ),
                timeAndPlaceInfo = PlaceAndTimeToDeliveryAndReceiveGood(
                        goodPickupDateTime = apiEntity?.ngDateTime ?: "",
                        goodPickupPlace = apiEntity?.receipt?.ownerFrom ?: "",
                        goodReturnDateTime = apiEntity?.ghDateTime ?: "",
                        goodReturnPlace = apiEntity?.receipt?.ownerTo ?: "",
                        goodReceiverPhoneNumber = apiEntity?.receipt?.ghPhone ?: ""
                ),
                goodGeneralInfo = GoodGeneralDetail(
                        goodType = apiEntity?.receipt?.goodType ?: "",
                        goodQty = apiEntity?.weightUnit ?: "",
                        goodPricePerUnit = apiEntity?.cxDonGia ?: "",
                        goodDeliveryFee = apiEntity?.receipt?.cxPhiBocXep ?: "",
                        goodTotalFee = apiEntity?.cxTongThanhTien ?: "",
                        note = apiEntity?.note ?: ""
                ),
                isReceivedByCurrentUser = apiEntity?.received ?: false,
                isWaitingForConfirmation = apiEntity?.isWaitingForConfirm ?: false,
                confirmedMessage = apiEntity?.confirmationMessage ?: ""
        )
    }
}
