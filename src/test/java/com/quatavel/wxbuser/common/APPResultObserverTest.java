package com.quatavel.wxbuser.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.SearchHintEntity;
import com.quatavel.wxbuser.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The search hints call (Index/searchHint) answered by the stand-in server, read by APPResultObserver. */
public class APPResultObserverTest {
    @ClassRule
    public static final TemporaryFolder data = new TemporaryFolder();

    private final List<List<SearchHintEntity>> results = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    @BeforeClass
    public static void serve() throws IOException {
        // The file name joins the call's path and its keyword query, so this answer serves the
        // keyword rolex: status 1 with two names, which the first test expects as one result of
        // size 2.
        write("Index/searchHint@keyword=rolex.json",
                "{\"status\":1,\"msg\":\"\",\"result\":[{\"name\":\"rolex submariner\"},{\"name\":\"rolex daytona\"}]}");
        write("Index/searchHint@keyword=expired.json",
                "{\"status\":-1,\"msg\":\"用户未登录,请前去登录\",\"result\":null}");
        StandInServer.start(data.getRoot());
    }

    @AfterClass
    public static void restore() throws IOException {
        // StandInServer is started statically, so without this the test classes that run later
        // would still be answered from this folder.
        StandInServer.start();
    }

    @Test
    public void statusOneWithResultHandsTheResultOn() {
        search("rolex");
        assertTrue(errors.isEmpty());
        assertEquals(1, results.size());
        assertEquals(2, results.get(0).size());
    }

    @Test
    public void statusOneWithoutResultIsNoData() {
        // No file is written for this keyword; the test expects AException.NO_DATA.
        search("nothing here");
        assertTrue(results.isEmpty());
        assertEquals(AException.NO_DATA, ((AException) errors.get(0)).getCode());
    }

    @Test
    public void otherStatusCarriesTheServersStatusAndMsg() {
        search("expired");
        assertTrue(results.isEmpty());
        AException e = (AException) errors.get(0);
        assertEquals(-1, e.getCode());
        assertEquals("用户未登录,请前去登录", e.getMessage());
    }

    private void search(String keyword) {
        APIRequest.getInstance().createApi(APIService.class)
                .searchKeyword("token-1", keyword)
                .subscribe(new APPResultObserver<List<SearchHintEntity>>() {
                    @Override
                    public void doOnNext(List<SearchHintEntity> result) {
                        results.add(result);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        errors.add(e);
                    }
                });
        // No scheduler is set, so this holds only if the answer reaches the observer before
        // subscribe returns; exactly one of doOnNext or doOnError must have run.
        assertEquals(1, results.size() + errors.size());
    }

    private static void write(String path, String json) throws IOException {
        File file = new File(data.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
