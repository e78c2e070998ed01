/*
 * Passes the period start times, group keys and period length from the arguments to the subclass's
 * retrievePMs, then converts the returned builder with a PMResponseDataExtractor.
 * calculateBinNumber is a helper for subclasses that maps a start time to a bin index relative to
 * the NE time.
 */
package com.cyvovex.adapter.base.agent.api.pm;

import com.cyvovex.adapter.api.requestarguments.pm.RetrievePMsRequestArguments;
import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.pm.PMCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.pm.PMResponseDataExtractor;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Date;
import java.util.Set;
import java.util.SortedSet;

public abstract class RetrievePMsRequestHandler 
	extends AgentBaseStrategy<RetrievePMsRequestArguments,RetrievePMsResponseData> {

	@Override
	protected RetrievePMsResponseData handleRequest(RetrievePMsRequestArguments args)
			throws RequestFailure {
		
        int PeriodLength = args.getPeriodLengthInSeconds();
        SortedSet<Date> periodStartTimes = args.getPeriodStartTimes();
        Set<PMGroupKey> groupsKeys = args.getPMGroupKeys();

        PMCollectionBuilder pmCollectionBuilder = 
        			retrievePMs(periodStartTimes,groupsKeys,PeriodLength);
        
        PMResponseDataExtractor pmDataExtractor = new PMResponseDataExtractor();
        return pmDataExtractor.getResponseData(pmCollectionBuilder);
	}

	public abstract PMCollectionBuilder retrievePMs(
			SortedSet<Date> periodStartTimes, Set<PMGroupKey> groupsKeys, int PeriodLength) 
			throws RequestFailure;
	
	protected Integer calculateBinNumber(Date startTime,Date currentNeTime,int periodLength,int maxBinNumber)
	{
		// Returns null instead of a bin when either time is missing or the period length is not
		// positive, which also rules out division by zero.
		if ((startTime == null) || 
			(currentNeTime == null) ||
			(periodLength <= 0))
		{
			return null;
		}
        
        // Milliseconds are truncated to seconds and division rounds toward zero: with a 900-second
        // period, start 10:00:00 and NE time 10:47:00 give 2820 seconds and bin 3, while a start
        // less than one period after the NE time still gives bin 0.
        long timeDiffinSeconds = (currentNeTime.getTime()-startTime.getTime())/1000;
        long binNumber = timeDiffinSeconds/periodLength;
        int maxBin = maxBinNumber;
        // For a period of exactly 86400 seconds the limit becomes 1 whatever maxBinNumber is, so
        // only bins 0 and 1 pass the range check below.
        if (periodLength == (60*60*24))
        {
        	maxBin =1;
        }
        if (binNumber < 0 || binNumber > maxBin)
        {
        	return null;        	
        }
        return new Integer((int)binNumber);
	}
}
