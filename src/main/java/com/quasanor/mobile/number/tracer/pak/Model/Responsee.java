package com.quasanor.mobile.number.tracer.pak.Model;

// the look-up server's answer: the status and, as strings, how many SIMs each operator has on the CNIC
public class Responsee {
    private String status, mobilink, telenor, ufone, zong, warid, total;

    public String getStatus() {
        return status;
    }

    public String getMobilink() {
        return mobilink;
    }

    public String getTelenor() {
        return telenor;
    }

    public String getUfone() {
        return ufone;
    }

    public String getZong() {
        return zong;
    }

    public String getWarid() {
        return warid;
    }

    public String getTotal() {
        return total;
    }
}
