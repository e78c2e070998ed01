/*
 * Wraps one endpoint and lets callers ask which concrete endpoint kind it is, then get it back
 * with that type. Each isX method is a plain instanceof test, and each getX method reruns the test
 * and throws IllegalArgumentException instead of a ClassCastException when the kind does not
 * match. The tests follow the class hierarchy, so a subclass instance also answers true to its
 * parent's test. Dispatch code must therefore try the narrow kinds before the broader SONET ones.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

public class NewSONETPathXConServiceEndpointInterpreter {
    /**
     * Fixed at construction; if it is null, every isX test returns false and every getX throws.
     */
    private final NewSONETPathXConServiceEndpoint endpoint;

    public NewSONETPathXConServiceEndpointInterpreter(NewSONETPathXConServiceEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Returns the wrapped endpoint without any kind check.
     */
    protected NewSONETPathXConServiceEndpoint getNewSONETPathXConServiceEndpoint() {
        return this.endpoint;
    }

    /**
     * Also true for NewSTSEndpointOnOC and NewSTSEndpointOnEC, which extend NewSTSEndpointOnSONET,
     * so an OC endpoint passes both this test and isSTSEndpointOnOC.
     */
    public boolean isSTSEndpointOnSONET() {
        return this.endpoint instanceof NewSTSEndpointOnSONET;
    }

    /**
     * Succeeds for OC and EC endpoints too and returns them through their shared parent type.
     */
    public NewSTSEndpointOnSONET getSTSEndpointOnSONET() {
        if (!isSTSEndpointOnSONET()) {
            throw new IllegalArgumentException("Endpoint is not a NewSTSEndpointOnSONET");
        }
        return (NewSTSEndpointOnSONET)this.endpoint;
    }

    public boolean isSTSEndpointOnOC() {
        return this.endpoint instanceof NewSTSEndpointOnOC;
    }

    public NewSTSEndpointOnOC getSTSEndpointOnOC() {
        if (!isSTSEndpointOnOC()) {
            throw new IllegalArgumentException("Endpoint is not a NewSTSEndpointOnOC");
        }
        return (NewSTSEndpointOnOC) this.endpoint;
    }

    public boolean isSTSEndpointOnEC() {
        return this.endpoint instanceof NewSTSEndpointOnEC;
    }

    public NewSTSEndpointOnEC getSTSEndpointOnEC() {
        if (!isSTSEndpointOnEC()) {
            throw new IllegalArgumentException("Endpoint is not a NewSTSEndpointOnEC");
        }
        return (NewSTSEndpointOnEC) this.endpoint;
    }
    /**
     * NewSTSEndpointOnDS3 extends NewSTSEndpoint directly, so it matches none of the SONET, OC or
     * EC tests.
     */
    public boolean isSTSEndpointOnDS3() {
        return this.endpoint instanceof NewSTSEndpointOnDS3;
    }

    public NewSTSEndpointOnDS3 getSTSEndpointOnDS3() {
        if (!isSTSEndpointOnDS3()) {
            throw new IllegalArgumentException("Endpoint is not a NewSTSEndpointOnDS3");
        }
        return (NewSTSEndpointOnDS3) this.endpoint;
    }

    /**
     * The DS1, DS2 and E1 VT endpoints extend NewVTEndpoint directly, and each matches only its
     * own test.
     */
    public boolean isVTEndpointOnDS1() {
        return this.endpoint instanceof NewVTEndpointOnDS1;
    }

    public NewVTEndpointOnDS1 getVTEndpointOnDS1() {
        if (!isVTEndpointOnDS1()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnDS1");
        }
        return (NewVTEndpointOnDS1)this.endpoint;
    }

    public boolean isVTEndpointOnDS2() {
        return this.endpoint instanceof NewVTEndpointOnDS2;
    }

    public NewVTEndpointOnDS2 getVTEndpointOnDS2() {
        if (!isVTEndpointOnDS2()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnDS2");
        }
        return (NewVTEndpointOnDS2)this.endpoint;
    }

    public boolean isVTEndpointOnE1() {
        return this.endpoint instanceof NewVTEndpointOnE1;
    }

    public NewVTEndpointOnE1 getVTEndpointOnE1() {
        if (!isVTEndpointOnE1()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnE1");
        }
        return (NewVTEndpointOnE1)this.endpoint;
    }

    /**
     * Existing-STS and new-STS endpoints both extend NewVTEndpointOnSONET, so either one also
     * passes isVTEndpointOnSONET.
     */
    public boolean isVTEndpointOnExistingSTS() {
        return this.endpoint instanceof NewVTEndpointOnExistingSTS;
    }

    public NewVTEndpointOnExistingSTS getVTEndpointOnExistingSTS() {
        if (!isVTEndpointOnExistingSTS()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnExistingSTS");
        }
        return (NewVTEndpointOnExistingSTS) this.endpoint;
    }

    public boolean isVTEndpointOnNewSTS() {
        return this.endpoint instanceof NewVTEndpointOnNewSTS;
    }

    public NewVTEndpointOnNewSTS getVTEndpointOnNewSTS() {
        if (!isVTEndpointOnNewSTS()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnNewSTS");
        }
        return (NewVTEndpointOnNewSTS) this.endpoint;
    }

    /**
     * True for every NewVTEndpointOnSONET subclass here: OC, EC, existing-STS and new-STS
     * endpoints. Check those first when they need different handling.
     */
    public boolean isVTEndpointOnSONET() {
        return this.endpoint instanceof NewVTEndpointOnSONET;
    }

    public NewVTEndpointOnSONET getVTEndpointOnSONET() {
        if (!isVTEndpointOnSONET()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnSONET");
        }
        return (NewVTEndpointOnSONET) this.endpoint;
    }

    public boolean isVTEndpointOnOC() {
        return this.endpoint instanceof NewVTEndpointOnOC;
    }

    public NewVTEndpointOnOC getVTEndpointOnOC() {
        if (!isVTEndpointOnOC()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnOC");
        }
        return (NewVTEndpointOnOC) this.endpoint;
    }

    public boolean isVTEndpointOnEC() {
        return this.endpoint instanceof NewVTEndpointOnEC;
    }

    public NewVTEndpointOnEC getVTEndpointOnEC() {
        if (!isVTEndpointOnEC()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEndpointOnEC");
        }
        return (NewVTEndpointOnEC) this.endpoint;
    }

    /**
     * NewEthernetEndpoint and NewVTEthernetEndpoint are separate subclasses of the base class, so
     * at most one of these two tests is true for a given endpoint.
     */
    public boolean isEthernetEndpoint() {
        return this.endpoint instanceof NewEthernetEndpoint;
    }
    
    public boolean isVTEthernetEndpoint() {
        return this.endpoint instanceof NewVTEthernetEndpoint;
    }

    /**
     * Throws IllegalArgumentException for a NewVTEthernetEndpoint, because that class does not
     * extend NewEthernetEndpoint.
     */
    public NewEthernetEndpoint getEthernetEndpoint() {
        if (!isEthernetEndpoint()) {
            throw new IllegalArgumentException("Endpoint is not a NewEthernetEndpoint");
        }
        return (NewEthernetEndpoint) this.endpoint;
    }
    
    public NewVTEthernetEndpoint getVTEthernetEndpoint() {
        if (!isVTEthernetEndpoint()) {
            throw new IllegalArgumentException("Endpoint is not a NewVTEthernetEndpoint");
        }
        return (NewVTEthernetEndpoint) this.endpoint;
    }
}
