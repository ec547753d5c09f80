package com.seltarel.timelogger.model.vivo;

import com.google.gson.Gson;

import java.util.List;

/**
 * Body of a vivo conversion report: the events, each with its conversion type (e.g. "ACTIVATION",
 * "REGISTER").
 */
public class VivoAdRequestParam {

    public List<EventData> dataList;

    public static class EventData {
        public String cvType;
    }

    public String buildString() {
        return new Gson().toJson(this);
    }
}
