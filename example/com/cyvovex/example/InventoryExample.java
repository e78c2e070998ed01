// The start example: an adapter's physical-inventory handler run once against a stand-in TL1 NE,
// with main playing the host (the request, the adapter and the NE come from stubs/).
package com.cyvovex.example;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.dataRetrieval.RetrievePhysicalInventoryRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.PhysicalInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.CircuitPackResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.SingleShelfNetworkElementBuilder;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.Granularity;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.base.TL1Position;
import com.cyvovex.adapter.base.agent.api.base.TL1RetrieveCommand;
import com.cyvovex.adapter.base.agent.api.inventory.physical.PhysicalInventoryRetrievalInterface;
import com.cyvovex.adapter.base.agent.api.inventory.physical.PhysicalInventoryRetrievalRequestHandlerBase;
import com.cyvovex.adapter.base.agent.api.inventory.physical.TL1Utility;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InventoryExample {

	/** The adapter's part: reads the NE's equipment with RTRV-EQPT and fills the SDK's builder. */
	static class EquipmentHandler extends PhysicalInventoryRetrievalRequestHandlerBase
			implements PhysicalInventoryRetrievalInterface {

		/**
		 * The base class asks this method for the retrieval interface, and it returns the same
		 * object, so one instance is both the request handler and the data source.
		 */
		@Override
		protected PhysicalInventoryRetrievalInterface getRequestHandler() {
			return this;
		}

		/**
		 * Works in two passes over the same rows, because slots and circuit packs can only be
		 * added once the NE builder exists. The first pass creates that builder from a SHELF- row,
		 * and if several rows match, the last one wins. The second pass adds the SLOT- rows. Rows
		 * with any other AID are ignored.
		 */
		@Override
		public PhysicalInventoryResponseDataBuilder getPhysicalInventoryResponseDataBuilder() throws RequestFailure {
			// "AID:PROVISIONED,INSTALLED,SERIAL:PST" -> keys AID, PROVISIONED, INSTALLED, SERIAL, PST
			List<TL1Position> positions = Arrays.asList(new TL1Position(1, 0, "PROVISIONED"),
					new TL1Position(1, 1, "INSTALLED"), new TL1Position(1, 2, "SERIAL"), new TL1Position(2, 0, "PST"));
			// Each response line becomes a map keyed by the AID and the position names. For
			// example, "SLOT-1:OC48,OC48,CP1001:IS-NR" gives AID SLOT-1, PROVISIONED OC48,
			// INSTALLED OC48, SERIAL CP1001 and PST IS-NR.
			List<Map<String, String>> rows = new TL1RetrieveCommand(this, "RTRV-EQPT", "ALL", Granularity.COMMAND,
					positions).sendCommand();

			// Null means no shelf row has been seen yet, and the check after the loop relies on
			// it.
			SingleShelfNetworkElementBuilder ne = null;
			for (Map<String, String> row : rows) {
				if (row.get(TL1RetrieveCommand.AID).startsWith("SHELF-")) {
					// The shelf row's PROVISIONED value, SHELF14 in the example, is passed to the
					// builder, and the row's SID entry becomes the NE's native name.
					ne = new SingleShelfNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH, row.get("PROVISIONED"));
					ne.setNeNativeName(row.get(TL1RetrieveCommand.SID));
				}
			}
			// With no shelf there is nothing to attach slots to, so the request fails instead of
			// returning a null builder.
			if (ne == null) {
				throw new RequestFailure("The NE reported no shelf");
			}
			for (Map<String, String> row : rows) {
				String aid = row.get(TL1RetrieveCommand.AID);
				if (aid.startsWith("SLOT-")) {
					// The slot's number is the AID without its prefix, so "SLOT-2" gives "2".
					ne.addSlot(aid, "Slot", aid.substring("SLOT-".length()));
					try {
						StateResponseDataBuilder state = new StateResponseDataBuilder();
						// An InvalidDataException thrown in this block, for instance by a PST
						// value that cannot be converted, becomes a RequestFailure that names the
						// slot's AID.
						state.setPrimaryState(TL1Utility.convertToPST(row.get("PST")));
						// Each slot holds one circuit pack whose id is the AID plus "-CP", such as
						// "SLOT-2-CP". The pack's type is the INSTALLED value.
						CircuitPackResponseDataBuilder cp = ne.addCircuitPack(aid, "Slot", aid + "-CP", row.get("INSTALLED"), state);
						cp.setExpectedCircuitPackType(row.get("PROVISIONED"));
						cp.setInstalledCircuitPackType(row.get("INSTALLED"));
						cp.setSerialNumber(row.get("SERIAL"));
					} catch (InvalidDataException e) {
						throw new RequestFailure("Unreadable state of " + aid + ": " + e.getMessage());
					}
				}
			}
			return ne;
		}
	}

	/** The host's part: a request for NE1, whose TL1 interface reaches a stand-in NE. */
	public static void main(String[] args) {
		// Lowering the root logger to WARNING hides the SDK's routine trace, so only this
		// example's printout shows.
		Logger.getLogger("").setLevel(Level.WARNING); // the SDK's trace goes to java.util.logging
		StandInTL1Device ne = new StandInTL1Device("NE1").answer("RTRV-EQPT::ALL;", "\r\n\n   NE1 24-01-31 12:00:00\r\n"
				+ "M  0 COMPLD\r\n"
				+ "   \"SHELF-1:SHELF14,SHELF14,SH0001:IS-NR\"\r\n"
				+ "   \"SLOT-1:OC48,OC48,CP1001:IS-NR\"\r\n"
				+ "   \"SLOT-2:GE10,GE10,CP1002:OOS-MA\"\r\n;");
		StandInAdapterRequest<RequestArguments> request = new StandInAdapterRequest<RequestArguments>(
				RetrievePhysicalInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments(), "NE1");
		request.addCommandManager(ne);

		// execute drives the base class's request flow, which calls
		// getPhysicalInventoryResponseDataBuilder above. The check below prints the error summary
		// if the response failed or carries no data.
		AdapterResponseInterface<PhysicalInventoryContainerResponseData> response = new EquipmentHandler()
				.execute(request, new StandInAdapter("example", "Example", "EX-1", "1.0"));

		System.out.println(response.getRequestName() + " on NE1: success=" + response.isSuccess());
		PhysicalInventoryContainerResponseData data = response.getAdapterResponseData();
		if (!response.isSuccess() || data == null) {
			System.out.println(response.getResponseErrorSummaryString());
			return;
		}
		System.out.println("managed element " + data.getManagedElement().getUserLabel() + " ("
				+ data.getManagedElement().getManagedElementType() + ")");
		for (EquipmentHolderResponseData holder : data.getEquipmentHolders()) {
			System.out.println("  " + holder.getEquipmentHolderType().getLabel() + " " + holder.getFullId().getEntityId()
					+ ": type " + holder.getResourceType() + ", " + holder.getHolderState() + ", in " + where(holder.getParentId()));
		}
		for (CircuitPackResponseData cp : data.getCircuitPacks()) {
			System.out.println("  circuit pack " + cp.getFullId().getEntityId() + ": type " + cp.getInstalledCircuitPackType()
					+ ", serial " + cp.getSerialNumber() + ", " + cp.getStateData().getPrimaryState() + ", in "
					+ where(cp.getParentId()));
		}
	}

	/**
	 * Labels a parent by its equipment holder type when it has one, and otherwise by its
	 * managed-object type, followed by its entity id.
	 */
	private static String where(InventoryMinimalId parent) {
		return (parent.getEquipmentHolderType() != null ? parent.getEquipmentHolderType().getLabel()
				: parent.getMOType().toString()) + " " + parent.getEntityId();
	}
}
